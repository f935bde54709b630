/*
 * Keeps a non-unique index as two sorted sets: (index key, id) tuples ordered by key and then id,
 * and the distinct index keys. put and remove keep the key set in step with the tuples and report
 * changes to the inherited stats. Exact lookups filter the tuples by key, and range lookups either
 * walk the matching keys and gather each key's ids, or take a tuple subset for entry iteration.
 * The inherited getIndexKey and getFieldValue convert between field values and stored keys.
 */
package com.prilavia.query.impl.index;

import com.google.common.collect.AbstractIterator;
import com.google.common.collect.Iterables;
import com.prilavia.query.impl.util.collect.UtlSorted;
import com.prilavia.query.index.IdxNonUniqueIndex;
import com.prilavia.query.index.IdxRange;

import java.util.AbstractMap;
import java.util.AbstractMap.SimpleEntry;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Map.Entry;
import java.util.NavigableSet;

import org.mapdb.Fun;
import org.mapdb.Fun.Tuple2;

public class IdxNonUniqueTreeIndex<T, ID> extends IdxBaseIndex<T, ID> implements IdxNonUniqueIndex<T, ID>
{
	/**
	 * One tuple per key and id pair; a key with three ids has three tuples.
	 */
	private NavigableSet<Tuple2<Object, ID>> backingSet;
	/**
	 * Distinct keys, each present only while at least one tuple with that key remains.
	 */
	private NavigableSet<Object> keySet;
	
	public IdxNonUniqueTreeIndex(String name, NavigableSet<Object> keySet, NavigableSet<Tuple2<Object, ID>> set)
	{
		super(name, false);
		
		this.keySet = keySet;
		this.backingSet = set;
	}
	
	@Override
	public void put(T fieldValue, ID value)
	{
		Object indexKey = getIndexKey(fieldValue);	
		// add returns false for a pair already present, so duplicates leave the stats unchanged.
		if (this.backingSet.add(Fun.t2(indexKey, value)))
		{
			// First time seen?
			if (this.keySet.add(indexKey))
			{
				// Counted as a new key only the first time the key appears.
				this.stats.onKeyAdded(fieldValue);
			}
			
			this.stats.onValueAdded();
		}
	}

	@SuppressWarnings({ "rawtypes", "unchecked" })
	@Override
	public void remove(T fieldValue, ID value)
	{
		Object indexKey = getIndexKey(fieldValue);	
		if (this.backingSet.remove(Fun.t2(indexKey, value)))
		{
			NavigableSet untyped = this.backingSet;
			// A null id sorts before and Fun.HI after every id of a key, so this inclusive subset
			// holds exactly the tuples still left for the key; when it is empty, the key is
			// dropped too.
			if (untyped.subSet(Fun.t2(indexKey,  null),  true, Fun.t2(indexKey,  Fun.HI),  true).isEmpty())
			{
				this.keySet.remove(indexKey);
				this.stats.onKeyRemoved(fieldValue, this);
			}
			this.stats.onValueRemoved();
		}
	}

	private Iterable<ID> getInternal(Object indexKey)
	{
		// Returns the ids of the tuples whose key equals indexKey.
		return Fun.filter(this.backingSet, indexKey);
	}

	@Override
	public Iterable<ID> get(T fieldValue)
	{
		Object indexKey = getIndexKey(fieldValue);
		return getInternal(indexKey);
	}
	
	@Override
	public boolean containsKey(T key)
	{
		return this.keySet.contains(getIndexKey(key));
	}

	@Override
	public <KEY extends Comparable<KEY>> Iterable<ID> getIds(IdxRange<KEY> range) 
	{
		// With no sorter, ids come back grouped by ascending key.
		return getIds(range, null);
	}
	
	@SuppressWarnings("unchecked")
	private <KEY extends Comparable<KEY>> NavigableSet<Object> getKeySubset(IdxRange<KEY> range) 
	{
		NavigableSet<Object> keySubSet;
		if (range.isBoundBelow() && range.isBoundAbove())
		{
			T fromValue = (T) range.getStart();
			Object fromKey = getIndexKey(fromValue);
			T toValue = (T) range.getEnd();
			Object toKey = getIndexKey(toValue);
			keySubSet = this.keySet.subSet(fromKey, range.includeStart(), toKey, range.includeEnd());
		}
		else if (range.isBoundBelow())
		{
			T fromValue = (T) range.getStart();
			Object fromKey = getIndexKey(fromValue);
			keySubSet = this.keySet.tailSet(fromKey, range.includeStart());
		}
		else if (range.isBoundAbove())
		{
			T toValue = (T) range.getEnd();	
			Object toKey = getIndexKey(toValue);
			keySubSet = this.keySet.headSet(toKey, range.includeEnd());
		}
		else
		{
			keySubSet = this.keySet;
		}
		
		return keySubSet;
	}
	
	@Override
	public <KEY extends Comparable<KEY>> Iterable<ID> getIds(final IdxRange<KEY> range, final Comparator<ID> sorter) 
	{
		// The key subset is fixed at call time, while each key's ids are fetched only as iteration
		// reaches that key.
		final NavigableSet<Object> keySubSet = getKeySubset(range);
		
		Iterable<Iterable<ID>> values = new Iterable<Iterable<ID>>()
        {
            @Override
            public Iterator<Iterable<ID>> iterator()
            {
            	final Iterator<Object> keyIter = keySubSet.iterator();
                return new Iterator<Iterable<ID>>()
                {
                    @Override
                    public boolean hasNext()
                    {
                        return keyIter.hasNext(); 
                    }
    
                    @Override
                    public Iterable<ID> next()
                    {
                    	Object key = keyIter.next();
                    	return getInternal(key);
                    }
    
                    @Override
                    public void remove()
                    {
                    	throw new UnsupportedOperationException();
                    }
                };
            }
        };

        // Map/Reduce the look-up
        return new Iterable<ID>()
        {
            @Override
            public Iterator<ID> iterator()
            {
                if (sorter != null)
                {
                    // With a sorter, the per-key id iterables are handed with it to
                    // UtlSorted.merge; otherwise they are concatenated in ascending key order.
                    return UtlSorted.merge(values, sorter).iterator();
                }
                else
                {
                    return Iterables.concat(values).iterator();
                }
            }
        };
	}
	
	@SuppressWarnings({ "rawtypes", "unchecked" })
	private <KEY extends Comparable<KEY>> NavigableSet<Tuple2<Object, ID>> getSubSet(IdxRange<KEY> range) 
	{
		NavigableSet<Tuple2<Object, ID>> subSet;
		if (range.isBoundBelow() && range.isBoundAbove())
		{
			T fromValue = (T) range.getStart();
			Object fromKey = getIndexKey(fromValue);
			// A null id sorts before and Fun.HI after all of a key's tuples; each key bound uses the
			// one that keeps or skips that key's tuples as its include flag asks.
			Tuple2<Object, ID> fromPair = new Tuple2(fromKey, range.includeStart() ? null : Fun.HI);
			T toValue = (T) range.getEnd();
			Object toKey = getIndexKey(toValue);
			Tuple2<Object, ID>  toPair = new Tuple2(toKey, range.includeEnd() ? Fun.HI : null);
			// The include flags apply to the tuple bounds chosen above, so an exclusive bound skips
			// every tuple of the boundary key.
			subSet = this.backingSet.subSet(fromPair, range.includeStart(), toPair, range.includeEnd());
		}
		else if (range.isBoundBelow())
		{
			T fromValue = (T) range.getStart();
			Object fromKey = getIndexKey(fromValue);
			Tuple2<Object, ID> fromPair = new Tuple2(fromKey, range.includeStart() ? null : Fun.HI);
			subSet = this.backingSet.tailSet(fromPair, range.includeStart());
		}
		else if (range.isBoundAbove())
		{
			T toValue = (T) range.getEnd();
			Object toKey = getIndexKey(toValue);
			// An upper bound alone uses the same tuple choice as the upper end of a two-sided
			// range.
			Tuple2<Object, ID>  toPair = new Tuple2(toKey, range.includeEnd() ? Fun.HI : null);
			subSet = this.backingSet.headSet(toPair, range.includeEnd());
		}
		else
		{
			subSet = this.backingSet;
		}
		
		return subSet;
	}
	

	@Override
	public <KEY extends Comparable<KEY>> Iterable<Entry<T,ID>> getEntries(final IdxRange<KEY> range, final boolean ascending)
	{
		return new Iterable<Entry<T,ID>>()
		{
			// The subset is taken once when the Iterable is built, and each iterator walks it
			// ascending or descending.
			final NavigableSet<Tuple2<Object, ID>> subSet = getSubSet(range);
			
			@Override
			public Iterator<Entry<T, ID>> iterator()
			{
				return new Iterator<Entry<T, ID>>()
				{
					Iterator<Tuple2<Object, ID>> iter = ascending ? subSet.iterator() : subSet.descendingIterator();
					
					@Override
					public boolean hasNext()
					{
						return this.iter.hasNext();
					}

					@SuppressWarnings("unchecked")
					@Override
					public Entry<T, ID> next()
					{
						Tuple2<Object, ID> pair = this.iter.next();
						// Each entry pairs the field value rebuilt from the stored key with its
						// id.
						return new AbstractMap.SimpleEntry<T, ID>(getFieldValue(pair.a), pair.b);
					}

					@Override
					public void remove()
					{
						throw new UnsupportedOperationException();
					}
				};
			}
		};
	}
	
	@Override
	public void computeStats() 
	{
		// Keys a→{1,2} and b→{3} give a cardinality of 3 and a key cardinality of 2.
		this.stats.setCardinality(this.backingSet.size());
		this.stats.setKeyCardinality(this.keySet.size());
		// An empty index has no low or high key, so both are set to null.
		T lowFieldValue = this.getLowestKey();
		this.stats.setLowKey(lowFieldValue);
		T highFieldValue = this.getHighestKey();
		this.stats.setHighKey(highFieldValue);
	}
	
	@Override
	public boolean isUnique() 
	{
		return false;
	}

	@SuppressWarnings("unchecked")
	@Override
	public int valueCount(Iterable<? extends Object> keys) 
	{
		// Keys that are null or absent add nothing; a repeated key is counted each time, so [x, x]
		// with x holding two ids gives 4.
		int count = 0;
		for (Object key : keys)
		{
			Object indexKey = getIndexKey((T) key);
			
			if (key != null && this.keySet.contains(indexKey))
			{
				// The two-argument subSet includes its lower bound and excludes its upper one, and
				// (key, Fun.HI) sorts after every id of the key, so all of that key's ids are
				// counted.
				count += ((NavigableSet) this.backingSet).subSet(Fun.t2(indexKey, null), Fun.t2(indexKey, Fun.HI)).size();
			}
		}
		
		return count;
	}

	@Override
	public T getLowestKey()
	{
		// null is the empty-index answer, which computeStats passes on as both low and high key.
		if (this.keySet.isEmpty()) return null;
		return this.getFieldValue(this.keySet.first());
	}

	@Override
	public T getHighestKey()
	{
		if (this.keySet.isEmpty()) return null;
		return this.getFieldValue(this.keySet.last());
	}

	@Override
	public Iterable<Entry<T, ID>> allEntries(final boolean ascending) 
	{
		return new Iterable<Entry<T, ID>>()
		{
			@Override
			public Iterator<Entry<T, ID>> iterator()
			{
				return new AbstractIterator<Entry<T, ID>>()
				{
					// Walks the whole tuple set, in key-then-id order or its reverse.
					private Iterator<Tuple2<Object, ID>> entryIter =  ascending ? backingSet.iterator() : backingSet.descendingIterator();
					
					@SuppressWarnings("unchecked")
					@Override
					protected Entry<T, ID> computeNext()
					{
						if (entryIter.hasNext())
						{
							Tuple2<Object, ID> entry = entryIter.next();
							return new SimpleEntry<T, ID>(getFieldValue(entry.a), entry.b);
						}
						return endOfData();
					}
				};
			}
		};
	}

	@Override
	public Iterable<ID> allIds(final boolean ascending) 
	{
		return new Iterable<ID>()
		{
			@Override
			public Iterator<ID> iterator()
			{
				return new AbstractIterator<ID>()
				{
					// Yields only the ids, in the same key-then-id order as allEntries, so an id
					// stored under several keys appears once for each.
					private Iterator<Tuple2<Object, ID>> entryIter =  ascending ? backingSet.iterator() : backingSet.descendingIterator();
					
					@Override
					protected ID computeNext()
					{
						if (entryIter.hasNext())
						{
							Tuple2<Object, ID> entry = entryIter.next();
							return entry.b;
						}
						return endOfData();
					}
				};
			}
		};
	}
}
