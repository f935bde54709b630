/*
 * Base for indexes that keeps per-index statistics in a nested serializable stats object.
 * Subclasses report key and value insertions and removals through its on* callbacks, which keep a
 * key count, a value count and, for Comparable keys, the lowest and highest key. When a boundary
 * key is removed, the stats ask the owning index for its current lowest or highest key, so
 * subclasses must implement those lookups. Name, uniqueness and field are stored in the stats
 * object. Conversion between field values and index keys goes through the field's key mapping when
 * one is set.
 */
package com.prilavia.query.impl.index;

import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxIndex;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class IdxBaseIndex<T,ID> implements IdxIndex<T,ID> {
    
    /**
     * The two counters are AtomicIntegers, so concurrent increments are not lost, but the low and
     * high keys and the flags are plain fields with no synchronization.
     */
    public static class StatsImpl<T> implements Stats<T>, Serializable {
        private static final long serialVersionUID = 1L;
        
        private boolean unique;
        
        private AtomicInteger keyCardinality = new AtomicInteger(0);
        private AtomicInteger cardinality = new AtomicInteger(0);
        
        private T lowKey;
        private T highKey;
        
        private String indexName;
        
        private IdxField<?,T> field;
        
        private boolean isComparable = true;
        private boolean comparableTested = false;
        
        /**
         * Transient, so a deserialized instance starts clean; each on* callback sets it.
         */
        private transient boolean dirty = false;
        /**
         * The finally block runs after the return value is taken, so the caller sees the old flag
         * while it is cleared. For example, after onValueAdded the first call returns true and the
         * next returns false.
         */
        public boolean resetDirty() {
            try {
                return dirty;
            } finally {
                dirty = false;
            }
        }
        
        private long commitSequenceNumber = 0;
        private boolean indexUpToDate = false;
        
        @Override
        public boolean isUnique() {
            return unique;
        }
        public void setUnique(boolean unique) {
            this.unique = unique;
        }

        @Override
        public int getKeyCardinality() {
            return keyCardinality.get();
        }
        public void setKeyCardinality(int keyCardinality) {
            this.keyCardinality.set(keyCardinality);
        }

        @Override
        public int getCardinality() {
            return cardinality.get();
        }
        public void setCardinality(int cardinality) {
            this.cardinality.set(cardinality);
        }

        @Override
        public T getLowKey() {
            return lowKey;
        }
        public void setLowKey(T lowKey) {
            this.lowKey = lowKey;
        }
        
        @Override
        public T getHighKey() {
            return highKey;
        }
        public void setHighKey(T highKey) {
            this.highKey = highKey;
        }

        @Override
        public long getCommitSequenceNumber() {
            return commitSequenceNumber;
        }
        public void setCommitSequenceNumber(long commitSequenceNumber) {
            this.commitSequenceNumber = commitSequenceNumber;
        }
        
        @Override
        public boolean isLive() {
            return indexUpToDate;
        }
        public void setLive(boolean live) {
            this.indexUpToDate = live;
        }

        /**
         * The first key seen decides comparability for the life of the stats object; later keys
         * are not checked. A null first key fails instanceof and disables low/high tracking for
         * good.
         */
        protected boolean hasComparableKeys(T key) {
            if (!comparableTested) {
                isComparable = key instanceof Comparable<?>;
                comparableTested = true;
            }

            return isComparable;
        }

        /**
         * For example, adding 5 and then 3 to empty stats gives high 5 and low 3, since a null
         * bound is always replaced.
         */
        public final void onKeyAdded(T key) {
            dirty = true;
                        
            keyCardinality.incrementAndGet();

            if(hasComparableKeys(key)) {
                @SuppressWarnings("unchecked")
                Comparable<T> compKey = (Comparable<T>) key;
                
                if(highKey == null || compKey.compareTo(highKey) > 0) {
                    setHighKey(key);
                }
                
                if(lowKey == null || compKey.compareTo(lowKey) < 0) {
                    setLowKey(key);
                }
            }
        }

        /**
         * Bounds change only when the removed key equals the current bound. The replacement is
         * whatever the index reports at call time, so the index should no longer hold the key when
         * this runs.
         */
        public final void onKeyRemoved(T key,IdxBaseIndex<T,?> index) {
            dirty = true;
            
            keyCardinality.decrementAndGet();

            if(hasComparableKeys(key)) {
                if (key.equals(lowKey)) {
                    lowKey = index.getLowestKey();
                }
                if (key.equals(highKey)) {
                    highKey = index.getHighestKey();
                }
            }
        }

        /**
         * The value count tracks entries, while keyCardinality tracks keys, so a non-unique index
         * can have more values than keys.
         */
        public final void onValueAdded() {
            dirty = true;

            cardinality.incrementAndGet();
        }

        public final void onValueRemoved() {
            dirty = true;

            cardinality.decrementAndGet();
        }

        public String getIndexName() {
            return indexName;
        }
        public void setIndexName(String indexName) {
            this.indexName = indexName;
        }
        
        public IdxField<?, T> getField() {
            return field;
        }
        public void setField(IdxField<?, T> field) {
            this.field = field;
        }
        @Override
        public final String toString() {
            return "Stats[unique: " + unique + ", card:" + cardinality + ", keyCard: " + keyCardinality + " high:" + highKey + ", low:" + lowKey + "]";
        }
    }
    

    /**
     * Holds name, uniqueness and field as well as counts, so replacing it through setStats also
     * replaces those.
     */
    protected StatsImpl<T> stats = null;

    public IdxBaseIndex(String name, boolean unique) {
        stats = new StatsImpl<T>();
        stats.setIndexName(name);
        stats.setUnique(unique);
    }

    @Override
    public final String getName() {
        return stats.getIndexName();
    }

    @SuppressWarnings("unchecked")
    protected final void setStats(Stats<T> stats) {
        // Any Stats that is not a StatsImpl causes a ClassCastException here.
        this.stats = (StatsImpl<T>) stats;
    }

    @Override
    public StatsImpl<T> getStats() {
        return stats;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <REC> IdxField<REC, T> getField() {
        return (IdxField<REC, T>) stats.getField();
    }

    protected <REC> void setField(IdxField<REC, T> field) {
        stats.setField(field);
    }

    public abstract void computeStats();

    public abstract T getLowestKey();
    public abstract T getHighestKey();

    @Override
    public String toString() {
        return (isUnique() ? "UNIQUE" : "NON-UNIQUE") + " INDEX on " + getField();
    }

    /**
     * Gets the key value used by the index for the values corresponding to a field value
     * @param fieldValue
     * @return the index value
     */
    @SuppressWarnings("unchecked")
    protected Object getIndexKey(T fieldValue) {
        // With no field or no key mapping, the field value itself serves as the key.
        final IdxField<?,T> field = stats.getField();
        if(field!=null) {
            final IdxField.KeyMapping<T> keyMapping = field.getKeyMapping();
            if(keyMapping!=null) {
                return keyMapping.convert(fieldValue);
            }
        }
        return fieldValue;
    }
    
    /**
     * Gets the field value corresponding to an index key value
     * @param indexKey the index key value
     * @return the field value which corresponds to the key
     */
    @SuppressWarnings("unchecked")
    protected T getFieldValue(Object indexKey) {
        // Inverse of getIndexKey: it applies the mapping's reverse, or else makes an unchecked
        // cast of the key back to T.
        final IdxField<?,T> field = stats.getField();
        if(field!=null) {
            final IdxField.KeyMapping<T> keyMapping = field.getKeyMapping();
            if(keyMapping!=null) {
                return keyMapping.reverse().convert(indexKey);
            }
        }
        return (T) indexKey;
    }
}
