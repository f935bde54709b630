/*
 * Compares index keys by a Comparable result derived from each key rather than by the keys
 * themselves. onResult wraps a KeyTransformation in a comparator that transforms both keys on
 * every comparison, and withResultCaching wraps a transformation so that each distinct key is
 * transformed only once and the result is remembered. The comparator and the transformations are
 * Serializable, and each comparator records the key class it serves.
 */
package com.prilavia.query.impl.index;

import com.google.common.base.Function;
import com.google.common.collect.Maps;

import java.io.Serializable;
import java.util.Comparator;
import java.util.HashMap;

public abstract class IdxKeyComparator<K extends Serializable> implements Comparator<K>, Serializable
{
	private static final long serialVersionUID = 1L;

	@SuppressWarnings("rawtypes")
	public static interface KeyTransformation<K, C extends Comparable<C>> extends Function<K,C>, Serializable
	{
		KeyTransformation<K, C> withResultCaching();
	}

	public static abstract class FluentKeyTransformation<K extends Serializable, C extends Comparable<C>> implements KeyTransformation<K,C> 
	{
		private static final long serialVersionUID = 1L;
		
		@SuppressWarnings("unchecked")
		@Override
		public KeyTransformation<K,C> withResultCaching()
		{
			// The wrapper delegates to this transformation and keeps its results, so caching is
			// added without changing the wrapped class.
			return new CachingTransformation<K,C>(this);
		}
	}
	
	@SuppressWarnings("serial")
	private static final class CachingTransformation<K extends Serializable,C extends Comparable<C>> extends FluentKeyTransformation<K, C>
	{
		private static final long serialVersionUID = 1;
		
		/**
		 * Holds one entry per distinct key seen; nothing in this class removes entries.
		 */
		private HashMap<K,C> cache = Maps.newHashMap();
		
		private KeyTransformation<K,C> keyTransformation;
		
		public CachingTransformation(KeyTransformation<K, C> keyTransformation)
		{
			this.keyTransformation = keyTransformation;
		}

		@Override
		public C apply(K key)
		{
			C result;
			// Testing containsKey rather than a null get lets a null result be cached as well.
			if (this.cache.containsKey(key))
			{
				result = cache.get(key);
			}
			else
			{
				result = this.keyTransformation.apply(key);
				
				this.cache.put(key, result);
			}
			return result;
		}
	}

	public final static class KeyToString<K extends Serializable> extends FluentKeyTransformation<K, String>
	{
		private static final long serialVersionUID = 1;

		@SuppressWarnings("unchecked")
		@Override
		public String apply(K key)
		{
			// Orders keys by their toString text, so "10" sorts before "9".
			return key.toString();
		}
	}

	@SuppressWarnings("serial")
	private static class TransformationComparator<K extends Serializable, C extends Comparable<C>> extends IdxKeyComparator<K>
	{
		private static final long serialVersionUID = 1L;
		
		private KeyTransformation<K,C> keyTransformation;

		public TransformationComparator(Class<K> keyType, KeyTransformation<K,C> keyTransformation)
		{
			super(keyType);
			this.keyTransformation = keyTransformation;
		}

		@Override
		public int compare(K key1, K key2)
		{
			C comparable1 = this.keyTransformation.apply(key1);
			C comparable2 = this.keyTransformation.apply(key2);
			
			// Both keys are transformed on every call, so wrapping the transformation with
			// withResultCaching saves repeated work across comparisons.
			return comparable1.compareTo(comparable2);
		}
		
	}
	
	public static <K extends Serializable, C extends Comparable<C>>
		IdxKeyComparator<K> onResult(Class<K> keyType, KeyTransformation<K,C> keyTransformation)
	{
		return new TransformationComparator<K, C>(keyType, keyTransformation);
	}
	
	/**
	 * Only stored here and returned by getKeyType.
	 */
	private Class<K> keyType;
	
	public IdxKeyComparator(Class<K> keyType)
	{
		this.keyType = keyType;
	}
	
	public Class<K> getKeyType()
	{
		return this.keyType;
	}
}
