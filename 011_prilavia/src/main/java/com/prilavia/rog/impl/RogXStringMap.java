/*
 * Keeps graph child elements in an insertion-ordered hash map keyed by XString, where each element
 * carries its own key (getXStringMapKey) and is stored under it. The put overloads stamp the key
 * onto the element, insert it, pass any displaced element to removeChild, which removes and
 * disposes it, and then call addChild; remove and clear go the other way through removeChild.
 * String and CharSequence lookups are first copied into one shared scratch XString. Read-only
 * String-keyed key and entry views, plus reusable iterators, are created lazily and cached per
 * map.
 */
package com.prilavia.rog.impl;

import com.eaio.uuid.UUID;
import com.prilavia.config.Config;
import com.prilavia.lang.XIterator;
import com.prilavia.lang.XLinkedHashMap;
import com.prilavia.lang.XString;
import com.prilavia.lang.XStringIterator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.IRogStringMap;
import com.prilavia.rog.IRogXStringMapElement;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

@SuppressWarnings("unchecked")
public abstract class RogXStringMap<V extends IRogXStringMapElement> extends RogCollectionNode<V> implements IRogStringMap<V> {

    /**
     * Key cursor over the backing map's reusable key iterator that returns keys as Strings or
     * copies them into caller storage; reuseableKeyIterator keeps one instance per map, so all
     * callers share its position.
     */
    private final class KeyIterator implements XStringIterator {

        final XIterator<XString> it = map.reuseableKeyIterator();

        @Override
        public XStringIterator toFirst() {
            it.toFirst();
            return this;
        }

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public String next() {
            XString n = it.next();
            if (n == null) {
                return null;
            }
            return n.getAsString();
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        public int nextLength(boolean advance) {
            throw new UnsupportedOperationException();
        }

        public int nextLength() {
            throw new UnsupportedOperationException();
        }

        /**
         * Copies the next key into the caller's XString and returns its length narrowed to short;
         * a length of 40000 would come back as -25536.
         */
        public short nextInto(XString to) {
            to.setFrom(it.next());
            return (short) to.length();
        }

        /**
         * Writes the next key to the given address and offset with getTo and returns getTo's
         * result narrowed to short.
         */
        public short nextInto(long addr, int offset) {
            return (short) it.next().getTo(addr, offset);
        }
    }

    /**
     * Entry cursor over the backing map's reusable entry iterator; like KeyIterator it is one
     * cached instance per map, rewound on each reuseableEntryIterator call.
     */
    private final class EntryIterator implements XIterator<Map.Entry<String, V>> {

        final XIterator<Map.Entry<XString, V>> it = (XIterator<Map.Entry<XString, V>>) map.reuseableEntryIterator();

        @Override
        public boolean hasNext() {
            return it.hasNext();
        }

        @Override
        public Map.Entry<String, V> next() {
            final Map.Entry<XString, V> e = it.next();
            // Each call allocates a new read-only wrapper that converts the XString key to a
            // String on every getKey and reads the value straight from the underlying entry.
            return new Map.Entry<String, V>() {
                @Override
                public String getKey() {
                    XString key = e.getKey();
                    if (key == null) {
                        return null;
                    }
                    return key.getAsString();
                }

                @Override
                public V getValue() {
                    return e.getValue();
                }

                @Override
                public V setValue(V value) {
                    throw new UnsupportedOperationException();
                }
            };
        }

        @Override
        public void remove() {
            throw new UnsupportedOperationException();
        }

        @Override
        public XIterator<java.util.Map.Entry<String, V>> toFirst() {
            it.toFirst();
            return this;
        }

    }

    /**
     * Read-only String view of the keys; size, emptiness and membership go to the outer map, and
     * every mutator throws UnsupportedOperationException.
     */
    private final class KeySet extends AbstractSet<String> {

        @Override
        public int size() {
            return RogXStringMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXStringMap.this.isEmpty();
        }

        @Override
        public boolean contains(Object o) {
            return RogXStringMap.this.containsKey(o);
        }

        @Override
        public Iterator<String> iterator() {
            final Iterator<XString> it = RogXStringMap.this.map.keySet().iterator();
            return new Iterator<String>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public String next() {
                    return it.next().getAsString();
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException("Remove not supported");
                }
            };
        }

        @Override
        public boolean add(String e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends String> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * Read-only entry view with String keys, built like KeySet: each next wraps the backing entry,
     * and setValue and all mutators throw.
     */
    private final class EntrySet extends AbstractSet<Map.Entry<String, V>> {

        @Override
        public final int size() {
            return RogXStringMap.this.size();
        }

        @Override
        public boolean isEmpty() {
            return RogXStringMap.this.isEmpty();
        }

        @Override
        public final Iterator<Map.Entry<String, V>> iterator() {

            final Iterator<Map.Entry<XString, V>> it = RogXStringMap.this.map.entrySet().iterator();

            return new Iterator<Map.Entry<String, V>>() {
                @Override
                public boolean hasNext() {
                    return it.hasNext();
                }

                @Override
                public Map.Entry<String, V> next() {
                    final Map.Entry<XString, V> e = it.next();
                    return new Map.Entry<String, V>() {
                        @Override
                        public String getKey() {
                            XString key = e.getKey();
                            if (key == null) {
                                return null;
                            }
                            return key.getAsString();
                        }

                        @Override
                        public V getValue() {
                            return e.getValue();
                        }

                        @Override
                        public V setValue(V value) {
                            throw new UnsupportedOperationException();
                        }
                    };
                }

                @Override
                public void remove() {
                    throw new UnsupportedOperationException();
                }
            };
        }

        @Override
        public boolean add(java.util.Map.Entry<String, V> e) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean remove(Object o) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean addAll(Collection<? extends Map.Entry<String, V>> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean retainAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public boolean removeAll(Collection<?> c) {
            throw new UnsupportedOperationException();
        }

        @Override
        public void clear() {
            throw new UnsupportedOperationException();
        }
    }

    /**
     * The config key is built from the runtime class name, so each subclass is tuned separately:
     * for a subclass a.b.Foo it is nv.rog.map.a.b.Foo.initialCapacity. The default 0 means no
     * explicit capacity. This field is declared before map so its value is set when map's
     * initializer reads it.
     */
    private final int initialCapacity = Config.getValue("nv.rog.map." + this.getClass().getName() + ".initialCapacity", 0);
    private final XLinkedHashMap<XString, V> map = initialCapacity > 0 ? new XLinkedHashMap<XString, V>(initialCapacity) : new XLinkedHashMap<XString, V>();

    /**
     * These four view and iterator fields start null, are filled on first request and are then
     * reused for the object's lifetime.
     */
    private RogXStringMap<V>.KeySet keySet;
    private RogXStringMap<V>.KeyIterator keyIterator;
    private RogXStringMap<V>.EntrySet entrySet;
    private RogXStringMap<V>.EntryIterator entryIterator;
    /**
     * Scratch key reused by every String or CharSequence get, containsKey and remove; the argument
     * is copied into it before the lookup, so its content only holds until the next such call.
     */
    private final XString tmpString = XString.create();

    protected RogXStringMap(short ofid, short vfid, short type, UUID id, boolean transactional) {
        super(ofid, vfid, type, id, transactional);
        // Turns off iterator modifications on the backing map; clear below never removes through
        // an iterator and starts a new key iterator after each removal.
        map.setSupportsIteratorModifications(false);
    }

    /**
     * Stores element under the key it already carries and returns whatever was mapped there
     * before, or null; the parent and removal bookkeeping is left to the put overloads.
     */
    private final V add(V element) {
        return map.put(element.getXStringMapKey(), element);
    }

    @Override
    final protected XIterator<V> reusableChildIterator() {
        return reuseableValueIterator();
    }

    @Override
    protected final PktPacket getStoreCommitPacket() {
        return PktFactory.getInstance().createPacket(257);
    }

    /**
     * Reports each entry as two fields, Key i and Value i, counting from 0 in iteration order:
     * entries a->x then b->y give Key 0=a, Value 0=x, Key 1=b, Value 1=y. It uses the shared
     * reusable entry iterator, so any iteration in progress on it is rewound.
     */
    @Override
    protected final void visitFields(RogGraphVisitor visitor) {
        int i = 0;
        XIterator<Map.Entry<String, V>> iterator = reuseableEntryIterator();
        while (iterator.hasNext()) {
            Map.Entry<String, V> entry = iterator.next();
            visitField(visitor, "Key " + i, entry.getKey());
            visitField(visitor, "Value " + i, entry.getValue());
            i++;
        }
    }

    /**
     * Routes the element back into put(XString) with the key it already carries; that put returns
     * at once only when the element's parent is already this map.
     */
    @Override
    public void addChild(IRogNode element) {
        V mapElement = (V) element;
        put(mapElement.getXStringMapKey(), mapElement);
    }

    /**
     * Removal goes through remove(XString) with the element's own key, and the element is then
     * disposed whether or not anything was found under that key.
     */
    @Override
    public final void removeChild(IRogNode element) {
        V mapElement = (V) element;
        remove(mapElement.getXStringMapKey());
        element.dispose();
    }

    @Override
    public final int getNumChildren() {
        return map.size();
    }

    /**
     * Only when the inherited dispose returns 0 is the backing map emptied, and its entries are
     * then dropped without going through removeChild.
     */
    @Override
    public final int dispose() {
        int count = super.dispose();
        if (count == 0) {
            map.clear();
        }
        return count;
    }

    @Override
    public final IStoreObject setFieldValue(long fid, Object val) {
        // none
        return this;
    }

    /**
     * Returns the element previously mapped under key, or null. If value is already a child of
     * this map under an equal key, it returns value itself and changes nothing. A null key throws
     * NullPointerException.
     */
    @Override
    public final V put(String key, V value) {

        if (key == null) {
            throw new NullPointerException("null key not allowed");
        }

        XString currentKey = value.getXStringMapKey();
        // The key counts as new if value has no key, one marked null, or one that compares unequal
        // to key; value keyed a and put under b gets newKey true and is restamped with b.
        boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;

        if (value.getParent() == this && !newKey) {
            return value;
        }

        if (newKey) {
            value.setXStringMapKey(key);
        }

        // Inserts under value's now-current key, so rc is whatever that key mapped to before.
        V rc = add(value);
        // A different displaced element goes to removeChild. If that throws, the new entry is
        // pulled straight from the backing map and value's key is cleared before the exception is
        // rethrown, so the failed put leaves value unkeyed.
        if (rc != null && rc != value) {
            try {
                removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(value.getXStringMapKey()); // no recursion
                value.clearXStringMapKey();
                throw thrown;
            }
        }
        // addChild runs last, after any displaced element has been removed.
        addChild(value);
        return rc;
    }

    @Override
    public final V put(CharSequence key, V value) {

        if (key == null) {
            throw new NullPointerException("null key not allowed");
        }

        // XString keys go to the XString overload, which compares keys with equals instead of
        // compareTo.
        if (key instanceof XString) {
            return put((XString) key, value);
        }

        XString currentKey = value.getXStringMapKey();
        boolean newKey = currentKey == null || currentKey.isNull() || currentKey.compareTo(key) != 0;

        if (value.getParent() == this && !newKey) {
            return value;
        }

        if (newKey) {
            value.setXStringMapKey(key);
        }

        V rc = add(value);
        if (rc != null && rc != value) {
            try {
                removeChild(rc);
            } catch (RuntimeException thrown) {
                map.remove(value.getXStringMapKey()); // no recursion
                value.clearXStringMapKey();
                throw thrown;
            }
        }
        addChild(value);
        return rc;
    }

    @Override
    public final V put(XString key, V value) {

        if (key == null || key.isNull()) {
            throw new NullPointerException("null key not allowed");
        }

        XString currentKey = value.getXStringMapKey();
        boolean newKey = currentKey == null || currentKey.isNull() || !key.equals(currentKey);

        if (value.getParent() == this && !newKey) {
            return value;
        }

        if (newKey) {
            value.setXStringMapKey(key);
        }

        V rc = add(value);
        if (rc != null && rc != value) {
            try {
                removeChild(rc);
            } catch (RuntimeException thrown) {
                // Removing by the argument key is correct here, because after the stamp above it
                // equals value's key.
                map.remove(key); // no recursion
                value.clearXStringMapKey();
                throw thrown;
            }
        }
        addChild(value);
        return rc;
    }

    @Override
    public final void putAll(Map<? extends String, ? extends V> m) {
        throw new UnsupportedOperationException();
    }

    /**
     * A null key yields null; otherwise the String is copied into tmpString and looked up through
     * get(XString).
     */
    @Override
    public final V get(String key) {
        if (key == null) {
            return null;
        }
        tmpString.setFrom(key);
        return get(tmpString);
    }

    @Override
    public final V get(CharSequence key) {
        if (key == null) {
            return null;
        }
        if (key instanceof XString) {
            return get((XString) key);
        }
        tmpString.setFrom(key);
        return get(tmpString);
    }

    /**
     * Dispatches on the runtime type, testing XString, then String, then any other CharSequence; a
     * key of any other type gives null.
     */
    @Override
    public final V get(Object key) {
        if (key == null) {
            return null;
        }
        if (key instanceof XString) {
            return get((XString) key);
        }
        if (key instanceof String) {
            return get((String) key);
        }
        if (key instanceof CharSequence) {
            return get((CharSequence) key);
        }
        return null;
    }

    /**
     * A null reference or an XString whose isNull is true yields null without touching the backing
     * map.
     */
    @Override
    public final V get(XString key) {
        if (key == null || key.isNull()) {
            return null;
        }
        return map.get(key);
    }

    @Override
    public final boolean containsKey(String key) {
        if (key == null) {
            return false;
        }
        tmpString.setFrom(key);
        return map.containsKey(tmpString);
    }

    @Override
    public final boolean containsKey(CharSequence key) {
        if (key == null) {
            return false;
        }
        if (key instanceof XString) {
            return containsKey((XString) key);
        }
        tmpString.setFrom(key);
        return map.containsKey(tmpString);
    }

    @Override
    public final boolean containsKey(Object key) {
        if (key == null) {
            return false;
        }
        if (key instanceof XString) {
            return map.containsKey(key);
        }
        if (key instanceof String) {
            return containsKey((String) key);
        }
        if (key instanceof CharSequence) {
            return containsKey((CharSequence) key);
        }
        return false;
    }

    /**
     * This overload does no null or isNull check and passes key straight to the backing map.
     */
    @Override
    public final boolean containsKey(XString key) {
        return map.containsKey(key);
    }

    @Override
    public final boolean containsValue(Object val) {
        return map.containsValue(val);
    }

    @Override
    public final Set<String> keySet() {
        if (keySet == null) {
            keySet = new KeySet();
        }
        return keySet;
    }

    /**
     * Returns the backing map's own values collection, not a wrapper like the ones keySet and
     * entrySet return.
     */
    @Override
    public final Collection<V> values() {
        return map.values();
    }

    @Override
    public final Set<Map.Entry<String, V>> entrySet() {
        if (entrySet == null) {
            entrySet = new EntrySet();
        }
        return entrySet;
    }

    /**
     * Each call returns the same cached KeyIterator, rewound by toFirst, so starting a second
     * iteration resets the first.
     */
    @Override
    public final XStringIterator reuseableKeyIterator() {
        if (keyIterator == null) {
            keyIterator = new KeyIterator();
        }
        return keyIterator.toFirst();
    }

    @Override
    public final XIterator<V> reuseableValueIterator() {
        return map.reuseableValueIterator();
    }

    @Override
    public final XIterator<Map.Entry<String, V>> reuseableEntryIterator() {
        if (entryIterator == null) {
            entryIterator = new EntryIterator();
        }
        return entryIterator.toFirst();
    }

    @Override
    public final V remove(String key) {
        if (key == null) {
            return null;
        }
        tmpString.setFrom(key);
        return remove(tmpString);
    }

    @Override
    public final V remove(CharSequence key) {
        if (key == null) {
            return null;
        }
        if (key instanceof XString) {
            return remove((XString) key);
        }
        tmpString.setFrom(key);
        return remove(tmpString);
    }

    @Override
    public final V remove(Object key) {
        if (key == null) {
            return null;
        }
        if (key instanceof XString) {
            return remove((XString) key);
        }
        if (key instanceof String) {
            return remove((String) key);
        }
        if (key instanceof CharSequence) {
            return remove((CharSequence) key);
        }
        return null;
    }

    /**
     * The entry is taken out of the backing map before removeChild runs. The nested remove inside
     * removeChild then finds the key already gone, and removeChild ends by disposing the element.
     */
    @Override
    public final V remove(XString key) {
        if (key == null || key.isNull()) {
            return null;
        }
        V element = map.remove(key);
        if (element != null) {
            removeChild(element);
        }
        return element;
    }

    /**
     * Removes entries one at a time through remove(XString), so each element passes through
     * removeChild and is disposed. A new key iterator is taken after every removal because the
     * previous one was obtained before the map changed. The final map.clear drops anything left.
     */
    @Override
    public final void clear() {
        Iterator<XString> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            remove(iterator.next());
            iterator = map.keySet().iterator();
        }
        map.clear();
    }

    @Override
    final public boolean isEmpty() {
        return map.isEmpty();
    }

    @Override
    final public int size() {
        return map.size();
    }

    /**
     * Equality and hash code are those of the backing XString-keyed map, not of the String view.
     */
    @Override
    public final boolean equals(Object o) {
        return map.equals(o);
    }

    @Override
    public final int hashCode() {
        return map.hashCode();
    }

    @Override
    public String toString() {
        return super.toString() + ", elements=" + size();
    }
}
