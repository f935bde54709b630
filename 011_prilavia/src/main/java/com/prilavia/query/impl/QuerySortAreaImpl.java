/*
 * Gives query code named scratch collections (list, hash set, navigable set, hash map) that start
 * as plain Java collections and move into a temporary MapDB database once they reach a size
 * threshold. The get methods cache one wrapper per name in collections, and each wrapper forwards
 * calls to whichever collection it currently holds. When a wrapper crosses its threshold, it asks
 * the outer class to create a named MapDB structure and copies its contents into it. The name is
 * then recorded in persistentCollectionNames, so wrappers built later under that name reattach to
 * the stored data. dropCollection deletes stored data, and it closes and reopens the index manager
 * whenever no stored collections remain.
 */
package com.prilavia.query.impl;

import com.eaio.uuid.UUID;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.prilavia.query.impl.index.IdxIndexManager;

import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NavigableSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.TreeSet;

import org.mapdb.BTreeMap;
import org.mapdb.DB;

public class QuerySortAreaImpl<ID,REC> implements QuerySortArea<REC> {

    // MapDB based AbstractList
    private final class SortAreaList<T> extends AbstractList<T> {
        private String name;
        /**
         * Size at which the list moves into MapDB. It is fixed at construction, so later
         * setInMemoryCardinality calls do not affect this list.
         */
        private int inMemoryCardinality;
        private List<T> list;
        /**
         * True while list is a PersistentList backed by MapDB; clear uses it to decide whether
         * stored data must be dropped.
         */
        private boolean persistent;

        /**
         * If the name is already registered as persistent, the list reattaches to the stored MapDB
         * tree map and keeps its elements; otherwise it starts as an empty ArrayList.
         */
        public SortAreaList(String name, int inMemoryCardinality) {
            this.name = name;
            this.inMemoryCardinality = inMemoryCardinality;
            if (persistentCollectionNames.contains(name)) {
                this.list = retrievePersistentList(name);
                this.persistent = true;
            } else {
                this.list = Lists.newArrayList();
                this.persistent = false;
            }    
        }

        @Override
        public boolean add(T element) {
            boolean added = list.add(element);
            // The switch is one-way and happens on the add that brings the size to the threshold.
            // With the default 500, the 500th element causes all 500 elements to be copied into a
            // new MapDB tree map, and later adds go straight to it.
            if (added && !persistent && list.size() >= inMemoryCardinality) {
                List<T> persistentList = createPersistentList(name);
                persistentList.addAll(list);
                list = persistentList;
                persistent = true;
            }
            return added;
        }
        @Override
        public boolean addAll(Collection<? extends T> c) {
            boolean added = list.addAll(c);
            // Checked once after the whole batch, so a large batch can push the in-memory list
            // well past the threshold before it is copied.
            if (added && !persistent && list.size() >= inMemoryCardinality) {
                List<T> persistentList = createPersistentList(name);
                persistentList.addAll(list);
                list = persistentList;
                persistent = true;
            }
            return added;
        }
        @Override
        public T set(int index, T element) {
            return list.set(index, element);
        }
        @Override
        public T get(int index) {
            return list.get(index);
        }
        @Override
        public int size() {
            return list.size();
        }
        @Override
        public void clear() {
            // A persistent list drops its MapDB structure, which also removes this name from the
            // outer cache and from the registry. It then returns to an empty in-memory ArrayList,
            // so it can cross the threshold again.
            if (persistent) {
                dropCollection(name);
                list = Lists.newArrayList();
                persistent = false;
            } else {
                list.clear();
            }
        }
        @Override
        public boolean contains(Object element) {
            return list.contains(element);
        }
        @Override
        public int indexOf(Object element) {
            return list.indexOf(element);
        }
        @Override
        public int lastIndexOf(Object element) {
            return list.lastIndexOf(element);
        }
        @Override
        public boolean isEmpty() {
            return list.isEmpty();
        }
        /**
         * Once persistent, index removal goes through PersistentList, which shifts every later
         * element down one key.
         */
        @Override
        public T remove(int index) {
            return list.remove(index);
        }
        @Override
        public boolean remove(Object element) {
            return list.remove(element);
        }
    }

    // MapDB based AbstractSet
    private final class SortAreaHashSet<T> extends AbstractSet<T> {
        private String name;
        /**
         * Threshold at which the set moves to a MapDB hash set, taken from inMemoryCardinality
         * when the wrapper is created.
         */
        private int persistentSizeThreshold;
        private Set<T> set;
        private boolean persistent;

        /**
         * Reattaches to a stored MapDB hash set when the name is registered; otherwise it starts
         * with an empty HashSet.
         */
        public SortAreaHashSet(String name, int persistentSizeThreshold) {
            this.name = name;
            this.persistentSizeThreshold = persistentSizeThreshold;
            if (persistentCollectionNames.contains(name)) {
                this.set = retrievePersistentHashSet(name);
                this.persistent = true;
            } else {
                this.set = Sets.newHashSet();
                this.persistent = false;
            }    
        }

        @Override
        public boolean add(T element) {
            boolean added = set.add(element);
            // Only an add that inserts a new element can trigger the move. Example with threshold
            // 3: adding a and b leaves a HashSet; adding c makes the size 3, so a MapDB hash set
            // named after the collection is created and a, b and c are copied into it.
            if (added && !persistent && set.size() >= persistentSizeThreshold) {
                Set<T> persistentSet = createPersistentHashSet(name);
                persistentSet.addAll(set);
                set = persistentSet;
                persistent = true;
            }
            return added;
        }

        @Override
        public boolean addAll(Collection<? extends T> c) {
            // Same move as add, tested after the whole batch and only if the batch changed the
            // set.
            boolean added = set.addAll(c);
            if (added && !persistent && set.size() >= persistentSizeThreshold) {
                Set<T> persistentSet = createPersistentHashSet(name);
                persistentSet.addAll(set);
                set = persistentSet;
                persistent = true;
            }
            return added;
        }

        @Override
        public boolean remove(Object element) {
            return set.remove(element);
        }

        @Override
        public boolean contains(Object element) {
            return set.contains(element);
        }

        @Override
        public void clear() {
            // Dropping stored data and falling back to an empty HashSet lets the set fill in
            // memory again.
            if (persistent) {
                dropCollection(name);
                set = Sets.newHashSet();
                persistent = false;
            } else {
                set.clear();
            }
        }

        @Override
        public Iterator<T> iterator() {
            return set.iterator();
        }
        @Override
        public int size() {
            return set.size();
        }        
    }

    // MapDB based navigable set
    private final class SortAreaNavigableSet<T> extends AbstractSet<T> implements NavigableSet<T> {
        private String name;
        private int persistentSizeThreshold;
        private NavigableSet<T> set;
        private boolean persistent;
        /**
         * Null for natural ordering. When set, the same comparator orders the in-memory TreeSet,
         * the MapDB set created on the switch, and the TreeSet rebuilt by clear.
         */
        private Comparator<T> comparator;

        /**
         * Natural-ordering variant, so elements must be Comparable for the TreeSet.
         */
        public SortAreaNavigableSet(String name, int persistentSizeThreshold) {
            this.name = name;
            this.persistentSizeThreshold = persistentSizeThreshold;
            if (persistentCollectionNames.contains(name)) {
                this.set = retrievePersistentNavigableSet(name);
                this.persistent = true;
            } else {
                this.set = new TreeSet<T>();
                this.persistent = false;
            }    
        }
        /**
         * The comparator is kept so that the switch to MapDB and any later clear rebuild the set
         * with the same ordering.
         */
        public SortAreaNavigableSet(String name, Comparator<T> comparator, int persistentSizeThreshold) {
            this.name = name;
            this.comparator = comparator;
            this.persistentSizeThreshold = persistentSizeThreshold;
            if (persistentCollectionNames.contains(name)) {
                this.set = retrievePersistentNavigableSet(name);
                this.persistent = true;
            } else {
                this.set = new TreeSet<T>(comparator);
                this.persistent = false;
            }    
        }

        @Override
        public Comparator<? super T> comparator() {
            // Reports the backing set's comparator, which is null for natural ordering.
            return set.comparator();
        }
        @Override
        public boolean isEmpty() {
            return set.isEmpty();
        }
        @Override
        public boolean contains(Object element) {
            return set.contains(element);
        }
        
        @Override
        public boolean add(T e) {
            boolean added = set.add(e);
            if (added && !persistent && set.size() >= persistentSizeThreshold) {
                NavigableSet<T> persistentSet;
                // The MapDB set gets the same ordering as the TreeSet, so the copied elements keep
                // their order and lookups agree after the switch.
                if (comparator == null) {
                    persistentSet = createNavigableSet(name);
                } else {
                    persistentSet = createNavigableSet(name, comparator);
                }
                persistentSet.addAll(set);
                set = persistentSet;
                persistent = true;
            }
            return added;
        }

        @Override
        public boolean addAll(Collection<? extends T> c) {
            boolean added = set.addAll(c);
            if (added && !persistent && set.size() >= persistentSizeThreshold) {
                NavigableSet<T> persistentSet;
                if (comparator == null) {
                    persistentSet = createNavigableSet(name);
                } else {
                    persistentSet = createNavigableSet(name, comparator);
                }
                persistentSet.addAll(set);
                set = persistentSet;
                persistent = true;
            }
            return added;
        }
        @Override
        public boolean remove(Object o) {
            return set.remove(o);
        }
        @Override
        public void clear() {
            // After dropping stored data, the set is rebuilt as a TreeSet with the original
            // ordering.
            if (persistent) {
                dropCollection(name);
                if (comparator == null) {
                    set = new TreeSet<T>();
                } else {
                    set = new TreeSet<T>(comparator);
                }
                persistent = false;
            } else {
                set.clear();
            }
        }
        @Override
        public T first() {
            return set.first();
        }
        @Override
        public T last() {
            return set.last();
        }
        @Override
        public T lower(T e) {
            return set.lower(e);
        }
        @Override
        public T floor(T e) {
            return set.floor(e);
        }
        @Override
        public T ceiling(T e) {
            return set.ceiling(e);
        }
        @Override
        public T higher(T e) {
            return set.higher(e);
        }
        /**
         * Poll methods remove from the backing set; shrinking it never moves it back to memory.
         */
        @Override
        public T pollFirst() {
            return set.pollFirst();
        }
        @Override
        public T pollLast() {
            return set.pollLast();
        }
        /**
         * Views come from the current backing set. Views taken before a switch to MapDB still
         * refer to the old TreeSet.
         */
        @Override
        public NavigableSet<T> descendingSet() {
            return set.descendingSet();
        }
        @Override
        public Iterator<T> descendingIterator() {
            return set.descendingIterator();
        }
        @Override
        public NavigableSet<T> subSet(T fromElement, boolean fromInclusive,
                T toElement, boolean toInclusive) {
            return set.subSet(fromElement, fromInclusive, toElement, toInclusive);
        }
        @Override
        public NavigableSet<T> headSet(T toElement, boolean inclusive) {
            return set.headSet(toElement, inclusive);
        }
        @Override
        public NavigableSet<T> tailSet(T fromElement, boolean inclusive) {
            return set.tailSet(fromElement, inclusive);
        }
        @Override
        public SortedSet<T> subSet(T fromElement, T toElement) {
            return set.subSet(fromElement, toElement);
        }
        @Override
        public SortedSet<T> headSet(T toElement) {
            return set.headSet(toElement);
        }
        @Override
        public SortedSet<T> tailSet(T fromElement) {
            return set.tailSet(fromElement);
        }
        @Override
        public Iterator<T> iterator() {
            return set.iterator();
        }
        @Override
        public int size() {
            return set.size();
        }
    }
    
    // MapDB based AbstractMap
    private final class SortAreaHashMap<K,V> extends AbstractMap<K,V> {
        private String name;
        private int persistentSizeThreshold;
        private Map<K,V> map;
        private boolean persistent;

        /**
         * Reattaches to a stored MapDB hash map when the name is registered; otherwise it starts
         * with an empty HashMap.
         */
        public SortAreaHashMap(String name, int persistentSizeThreshold) {
            this.name = name;
            this.persistentSizeThreshold = persistentSizeThreshold;
            if (persistentCollectionNames.contains(name)) {
                this.map = retrievePersistentHashMap(name);
                this.persistent = true;
            } else {
                this.map = Maps.newHashMap();
                this.persistent = false;
            }    
        }

        @Override
        public V put(K key, V value) {
            V oldValue = map.put(key, value);
            // The move is triggered only when put returned null, that is, for a new key or a key
            // whose previous value was null. Replacing an existing non-null value never switches
            // storage.
            if (oldValue==null && !persistent && map.size() >= persistentSizeThreshold) {
                Map<K,V> persistentMap = createPersistentHashMap(name);
                persistentMap.putAll(map);
                map = persistentMap;
                persistent = true;
            }
            return oldValue;
        }

        @Override
        public void putAll(Map<? extends K, ? extends V> m) {
            map.putAll(m);
            // No oldValue test here: any putAll that leaves an in-memory map at or above the
            // threshold moves it.
            if (!persistent && map.size() >= persistentSizeThreshold) {
                Map<K,V> persistentMap = createPersistentHashMap(name);
                persistentMap.putAll(map);
                map = persistentMap;
                persistent = true;
            }
        }

        @Override
        public V remove(Object key) {
            return map.remove(key);
        }

        @Override
        public void clear() {
            // Dropping stored data and falling back to an empty HashMap lets the map fill in
            // memory again.
            if (persistent) {
                dropCollection(name);
                map = Maps.newHashMap();
                persistent = false;
            } else {
                map.clear();
            }
        }

        @Override
        public boolean containsValue(Object value) {
            return map.containsValue(value);
        }
        /**
         * keySet, values and entrySet are views of the current backing map. Views taken before a
         * switch to MapDB no longer reflect later changes.
         */
        @Override
        public Set<K> keySet() {
            return map.keySet();
        }
        @Override
        public Collection<V> values() {
            return map.values();
        }
        @Override
        public Set<java.util.Map.Entry<K, V>> entrySet() {
            return map.entrySet();
        }        
        @Override
        public int size() {
            return map.size();
        }
        @Override
        public boolean isEmpty() {
            return map.isEmpty();
        }
        @Override
        public V get(Object key) {
            return map.get(key);
        }
        @Override
        public boolean containsKey(Object key) {
            return map.containsKey(key);
        }
    }

    // MapDB based list implemented using a treemap of sequential int id's to objects
    private static final class PersistentList<T> extends AbstractList<T> {
        /**
         * Holds element i under key i. The constructor takes size from the map's entry count, so a
         * reattached map must use keys 0 to n-1.
         */
        private final Map<Integer, T> backingMap;
        /**
         * Cached element count, which is also the next free key for add.
         */
        private int size;
        public PersistentList(Map<Integer,T> backingMap) {
            this.backingMap = backingMap;
            this.size = backingMap.size();
        }
        @Override
        public void clear() {
            backingMap.clear();
            size = 0;
        }
        @Override
        public boolean add(T element) {
            // Appends under key size. For example, with size 3 the element is written to key 3 and
            // size becomes 4.
            backingMap.put(size, element);
            ++size;
            return true;
        }
        @Override
        public T get(int index) {
            // Indexes are not bounds-checked here; a key that is not present returns null rather
            // than throwing.
            return backingMap.get(index);
        }
        @Override
        public Iterator<T> iterator() {
            // Iterates the map's values in key order, which for the MapDB tree map is list order.
            return backingMap.values().iterator();
        }
        @Override
        public T set(int index, T element) {
            // Only existing positions may be replaced, which keeps the keys contiguous.
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
            }
            return backingMap.put(index, element);
        }
        @Override
        public T remove(int index) {
            if (index < 0 || index >= size) {
                throw new IndexOutOfBoundsException("Index: " + index + ", Size: " + size);
            }
            T removed = backingMap.get(index);
            // Example: with size 4, remove(1) copies key 2 to key 1 and key 3 to key 2, deletes
            // key 3, and leaves size 3. Each shift is a separate map write, so cost grows with the
            // number of later elements.
            for (int i = index; i < size - 1; i++) {
                backingMap.put(i, backingMap.get(i + 1));
            }
            backingMap.remove(size - 1);
            --size;
            // Incrementing modCount lets AbstractList's list iterators detect this structural
            // change.
            ++modCount;
            return removed;
        }
        @Override
        public boolean remove(Object element) {
            // indexOf from AbstractList scans with get, so only the first equal element is
            // removed.
            int index = indexOf(element);
            if (index < 0) {
                return false;
            }
            remove(index);
            return true;
        }
        @Override
        public int size() {
            return size;
        }        
    }
    
    /**
     * Owns the temporary MapDB database that holds every persistent collection.
     */
    private final IdxIndexManager<ID,REC> indexManager;
    /**
     * Names whose data is stored in MapDB. The create methods add to it, dropCollection removes
     * from it, and wrapper constructors check it to decide whether to reattach.
     */
    private Set<String> persistentCollectionNames = Sets.newConcurrentHashSet();
    /**
     * One wrapper per name, so repeated get calls with the same name share state.
     */
    private Map<String, Object> collections = Maps.newHashMap(); 
    /**
     * Threshold handed to each wrapper when it is created; the default is 500.
     */
    private int inMemoryCardinality = 500;
        
    /**
     * The manager is created here but not opened; open() does that.
     */
    public QuerySortAreaImpl() {
        indexManager = IdxIndexManager.<ID,REC>createTemp();
    }
    
    public void open() {
        indexManager.open();
    }

    public void close() {
        indexManager.close();        
    }

    public boolean isOpen() {
        return indexManager.isOpen();
    }

    /**
     * Waits up to millis for the manager to shut down and returns the manager's result.
     */
    public boolean awaitShutdown(long millis) {
        return indexManager.awaitShutdown(millis);
    }

    public void awaitShutdown() throws InterruptedException {
        indexManager.awaitShutdown();
    }
    
    /**
     * Returns the string form of a new UUID, usable as a distinct collection name.
     */
    @Override
    public String createCollectionId() {
        return new UUID().toString();
    }

    private DB getMapdb() {
        return indexManager.getMapDb();
    }
    
    /**
     * Registers the name before building the set, so wrappers created later under this name
     * reattach. counterEnable keeps a stored element count so size() need not scan.
     */
    private <T> Set<T> createPersistentHashSet(String name) {
        this.persistentCollectionNames.add(name);
        return getMapdb().createHashSet(name).counterEnable().make();
    }
    
    /**
     * Returns null when the name is not registered; the wrapper constructors call it only after
     * checking.
     */
    private <T> Set<T> retrievePersistentHashSet(String name) {
        if (this.persistentCollectionNames.contains(name)) {
            return getMapdb().getHashSet(name);
        }
        return null;
    }
    
    private <K,V> Map<K,V> createPersistentHashMap(String name) {
        this.persistentCollectionNames.add(name);
        return getMapdb().createHashMap(name).counterEnable().make();
    }
    
    private <K,V> Map<K,V> retrievePersistentHashMap(String name) {
        if (this.persistentCollectionNames.contains(name)) {
            return getMapdb().getHashMap(name);
        }
        return null;
    }
            
    /**
     * Uses a BTreeSetMaker directly so the comparator can be set on the MapDB tree set.
     */
    private <T> NavigableSet<T> createNavigableSet(String name, Comparator<T> comparator) {
        this.persistentCollectionNames.add(name);
        DB mapDb = getMapdb();
        DB.BTreeSetMaker setMaker = mapDb.new BTreeSetMaker(name);
        return setMaker.comparator(comparator).counterEnable().make();
    }
    
    private <T> NavigableSet<T> createNavigableSet(String name) {
        this.persistentCollectionNames.add(name);
        return getMapdb().createTreeSet(name).counterEnable().make();
    }
    
    private <T> NavigableSet<T> retrievePersistentNavigableSet(String name) {
        if (this.persistentCollectionNames.contains(name)) {
            return getMapdb().getTreeSet(name);
        }
        return null;
    }
    
    /**
     * Backs the list with a MapDB tree map from Integer positions to elements, which
     * PersistentList exposes as a list.
     */
    private <T> List<T> createPersistentList(String name) {
        this.persistentCollectionNames.add(name);
        Map<Integer,T> backingMap = getMapdb().createTreeMap(name).counterEnable().make();
        return new PersistentList<T>(backingMap);
    }

    /**
     * Wraps the stored tree map again; the list size comes from its entry count.
     */
    private <T> List<T> retrievePersistentList(String name) {
        if (this.persistentCollectionNames.contains(name)) {
            BTreeMap<Integer,T> backingMap = getMapdb().getTreeMap(name);
            return new PersistentList<T>(backingMap);
        }
        return null;
    }

    /**
     * Returns the cached wrapper for the name, or creates one with the current
     * inMemoryCardinality. Each name must be used with one collection kind: the cast fails at
     * runtime if the cached wrapper is of another kind, and element types are not checked.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> List<T> getList(String name) {
        List<T> list;
        if (collections.containsKey(name)) {
            list = (List<T>)collections.get(name);
        } else {
            list = new SortAreaList<T>(name, inMemoryCardinality);
            collections.put(name, list);
        }
        return list;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> Set<T> getHashSet(String name) {
        Set<T> set;
        if (collections.containsKey(name)) {
            set = (Set<T>)collections.get(name);
        } else {
            set = new SortAreaHashSet<T>(name, inMemoryCardinality);
            collections.put(name, set);
        }
        return set;
    }

    /**
     * Natural-ordering navigable set; an existing wrapper under this name keeps whatever ordering
     * it was created with.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> NavigableSet<T> getNavigableSet(String name) {
        NavigableSet<T> set;
        if (collections.containsKey(name)) {
            set = (NavigableSet<T>)collections.get(name);
        } else {
            set = new SortAreaNavigableSet<T>(name, inMemoryCardinality);
            collections.put(name, set);
        }
        return set;
    }

    /**
     * The comparator is used only when the wrapper is first created; a cached wrapper keeps its
     * original ordering.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T> NavigableSet<T> getNavigableSet(String name, Comparator<T> comparator) {
        NavigableSet<T> set;
        if (collections.containsKey(name)) {
            set = (NavigableSet<T>)collections.get(name);
        } else {
            set = new SortAreaNavigableSet<T>(name, comparator, inMemoryCardinality);
            collections.put(name, set);
        }
        return set;
    }

    /**
     * Same caching and single-kind rule as getList.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <K, V> Map<K, V> getHashMap(String name) {
        Map<K, V> map;
        if (collections.containsKey(name)) {
            map = (Map<K, V>)collections.get(name);
        } else {
            map = new SortAreaHashMap<K,V>(name, inMemoryCardinality);
            collections.put(name, map);
        }
        return map;
    }

    /**
     * Wrapper clear calls this for persistent collections, so clearing one removes its wrapper
     * from the cache. The next get with that name returns a fresh in-memory wrapper.
     */
    @Override
    public void dropCollection(String name) {
        // Removes the name from the cache and the registry, and deletes its stored MapDB data.
        collections.remove(name);
        if (persistentCollectionNames.remove(name)) {
            getMapdb().delete(name);
        }
        // test if anything is left and if not, flush and life cycle
        if (persistentCollectionNames.isEmpty()) {
            // This close and reopen happens on every drop that leaves the registry empty,
            // including drops of names that were never persistent.
            indexManager.close();
            indexManager.open();
        }
    }

    /**
     * Affects only wrappers created afterwards; existing wrappers keep the threshold they were
     * built with.
     */
    public void setInMemoryCardinality(int inMemoryCardinality) {
        this.inMemoryCardinality = inMemoryCardinality;
    }
}
