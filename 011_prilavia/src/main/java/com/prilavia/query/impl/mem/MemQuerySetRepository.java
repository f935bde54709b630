/*
 * Keeps a set of records in memory, keyed by a caller-supplied mapper, and mirrors each change
 * into the query index while indexing is switched on. Three maps share the state: values by key,
 * values by insertion position (sorted, so position ranges can be retrieved), and key to position.
 * add and remove update these maps under the instance lock. When indexing is open, they also index
 * or unindex the record and commit immediately. startIndexing switches indexing on and replays all
 * held records, and stopIndexing switches it off.
 */
package com.prilavia.query.impl.mem;

import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryConfig;
import com.prilavia.query.impl.QueryRepositoryBase;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.concurrent.atomic.AtomicLong;

@SuppressWarnings("unchecked")
public class MemQuerySetRepository<K,V> extends QueryRepositoryBase<K,V> implements Set<V> {

    /**
     * Supplies each record's identity key and its commit sequence; the key decides what add treats
     * as a duplicate.
     */
    public interface RecordMapper<K,V> {
        K getKey(V v);
        long getCommitSequenceNumber(V v);
    }

    /**
     * Sorted by insertion position so that retrieve can take a contiguous position range with
     * subMap.
     */
    TreeMap<Long, V> insertPosToValue = new TreeMap<>();
    HashMap<K, V> valuesByKey = new HashMap<>();
    HashMap<K, Long> keyToInsertPos = new HashMap<>();
    /**
     * Holds the last position handed out; add draws the next value even when it then rejects a
     * duplicate, so positions can have gaps.
     */
    AtomicLong insertCounter = new AtomicLong(0);

    private final RecordMapper<K, V> mapper;
    /**
     * Set only by startIndexing and cleared by stopIndexing; while false, add and remove change
     * the maps without touching the index.
     */
    private boolean indexOpen = false;

    public MemQuerySetRepository(String name, RecordMapper<K, V> keyMapper) {
        super(null, name, QueryConfig.getConfig());
        this.mapper = keyMapper;
    }

    @Override
    public K getRecordId(V value) {
        return mapper.getKey(value);
    }

    @Override
    public V retrieve(K key) throws QueryException {
        return valuesByKey.get(key);
    }

    @Override
    public Iterable<V> retrieve(long startSeqNo, long endSeqNo) throws QueryException {
        // Both ends are inclusive, and the result is a live view of the position map rather than a
        // copy.
        return this.insertPosToValue.subMap(startSeqNo, true, endSeqNo, true).values();
    }

    //////////////////////
    //Forward Set methods
    ////////////////////////
    @Override
    public int size() {
        return valuesByKey.size();
    }

    @Override
    public boolean isEmpty() {
        return valuesByKey.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        // Compares with the values' equals by scanning every held value, so the cost grows with
        // the size of the set.
        return valuesByKey.values().contains(o);
    }

    @Override
    public Iterator<V> iterator() {
        return valuesByKey.values().iterator();
    }

    @Override
    public Object[] toArray() {
        return valuesByKey.values().toArray(new Object[0]);
    }

    @Override
    public <T> T[] toArray(T[] z) {
        return valuesByKey.values().toArray(z);
    }

    @Override
    public synchronized boolean add(V e) {
        // The position is taken before the duplicate check: adding A, then a record with A's key,
        // then B gives A position 1 and B position 3.
        long insertPos = insertCounter.incrementAndGet();
        K key = getRecordId(e);
        if (valuesByKey.containsKey(key)) {
            return false;
        } else {
            //Add to local sets
            valuesByKey.put(key, e);
            insertPosToValue.put(insertPos, e);
            keyToInsertPos.put(key, insertPos);

            //And to the index
            try {
                if (indexOpen) {
                    index(e);
                    // The commit uses this record's own insertion position as the sequence.
                    commit(insertPos);
                }
                return true;
            } catch (InterruptedException e1) {
                throw new QueryException("Interrupted while indexing");
            }
        }
    }


    @Override
    public synchronized boolean remove(Object o) {
        try {
            // A value of another type makes the cast to the mapper fail; that is caught below and
            // reported as not removed.
            K key = getRecordId((V) o);
            V old = valuesByKey.remove(key);
            if (old == null) {
                return false;
            } else {
                //Remove from indexing
                try {
                    if (indexOpen) {
                        removeIndexing(old);
                        // Nothing new is inserted here, so the commit reuses the latest position
                        // handed out.
                        commit(insertCounter.get());
                    }
                } catch (InterruptedException e1) {
                    throw new RuntimeException("Interrupted while indexing");
                }

                long oldPos = keyToInsertPos.get(key);
                insertPosToValue.remove(oldPos);
                return true;
            }
        } catch (ClassCastException cce) {
            return false;
        }
    }

    @Override
    public boolean containsAll(Collection<?> objectCollection) {
        return valuesByKey.values().containsAll(objectCollection);
    }

    @Override
    public synchronized boolean addAll(Collection<? extends V> vCollection) {
        boolean changed = false;
        for (V v : vCollection) {
            changed |= this.add(v);
        }
        return changed;
    }

    @Override
    public boolean retainAll(Collection<?> objectCollection) {
        throw new UnsupportedOperationException("not implemented");
    }

    @Override
    public synchronized boolean removeAll(Collection<?> objectCollection) {
        boolean changed = false;
        for (Object o : objectCollection) {
            changed |= this.remove(o);
        }
        return changed;
    }

    @Override
    public synchronized void clear() {
        // iterate over a copy since remove modifies the underlying map
        for (V aT : new ArrayList<>(valuesByKey.values())) {
            this.remove(aT);
        }
    }

    /////////////////////////////////////
    //QueryRepository implementation //
    ////////////////////////////////////
    @Override
    public synchronized void open() throws Exception {
        super.open();

        //Do initial live update on query set
        if (!insertPosToValue.isEmpty()) {
            for (Map.Entry<Long, V> entry : insertPosToValue.entrySet()) {
                index(entry.getValue());
            }
            // Commits once at the highest position after indexing every held record, then moves
            // the counter there so that later adds continue after it.
            commit(this.insertPosToValue.lastKey());
            this.insertCounter.set(this.insertPosToValue.lastKey());
        }
    }

    @Override
    public void close() throws Exception {
        super.close();
    }

    @Override
    public synchronized void flushIndexing() throws QueryException {
    }

    @Override
    public synchronized void stopIndexing() throws QueryException {
        indexOpen = false;
    }

    @Override
    public synchronized void startIndexing(long fromPos) throws QueryException {
        indexOpen = true;
        // i counts replayed records, not positions, so when positions have gaps each commit falls
        // at whatever position the 1000th, 2000th and so on record has. fromPos is not read; every
        // held record is replayed.
        int i = 0;
        for (Map.Entry<Long, V> entry : insertPosToValue.entrySet()) {
            //Add to index, committing every 1000 entries
            try {
                index(entry.getValue());
                i++;
                if (i % 1000 == 0) {
                    commit(entry.getKey());
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new QueryException("Interrupted during reindex");
            }
        }
        //Commit after reindexing
        if (!insertPosToValue.isEmpty()) {
            try {
                commit(insertPosToValue.lastKey());
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                throw new QueryException("Interrupted during reindex");
            }
        }
    }

    @Override
    public int getSize() {
        return size();
    }

    @Override
    public long getCommitSequence(V record) {
        // The sequence comes from the mapper, not from the insertion position that add and
        // startIndexing commit with.
        return mapper.getCommitSequenceNumber(record);
    }

    @Override
    public final boolean isLiveIndexingUpToDate() {
        return true;
    }

    @Override
    protected boolean isOrderedRepository() {
        return false;
    }
}
