package com.prilavia.lang;

import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlReferenceTracker;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * XString specialization that can be used as pool Item.
 *
 * @param <T>
 *            pooled type of the XString
 */
public abstract class XAbstractPooledString<T extends XAbstractPooledString<T>>
		extends XString implements UtlPool.Item<T> {
	
	/**
	 * Base {@link Factory} impl that exposes an internal UtlPool
	 * 
	 * @param <T> The pooletype
	 */
	protected abstract static class PooledStringFactory<T extends XAbstractPooledString<T>>
			implements Factory<T> {
		/**
		 * {@link UtlPool.Factory} that simply forwards create contexts to
		 * parent
		 */
		private final class PoolFactory implements UtlPool.Factory<T> {
			/**
			 * Constructor
			 */
			public PoolFactory() {
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * com.prilavia.util.UtlPool.Factory#createItem(java.lang.Object)
			 */
			@Override
			public T createItem(Object context) {
				// Every pooled item is built mutable with the factory's native flag and length;
				// create(boolean) later applies the caller's mutability to an item it takes from
				// the pool.
				return create(isNative, true, stringLength);
			}

			/*
			 * (non-Javadoc)
			 * 
			 * @see
			 * com.prilavia.util.UtlPool.Factory#createItemArray(int)
			 */
			@Override
			public T[] createItemArray(int size) {
				return newArray(size);
			}
		}

		private final int stringLength;
		private final boolean isNative;
		private final UtlPool<T> pool;

		/**
		 * Constructor
		 * 
		 */
		protected PooledStringFactory() {
			// Settings are read from the environment under keys prefixed with the type's binary
			// name, for example "<typeName>.initialLength" and "<typeName>.pool.enabled".
			String typeName = getType().getName();
			String poolName = "default";
			stringLength = UtlEnv.getValue(typeName + "."
					+ "initialLength",
					getDefaultInitialStringLength());
			isNative = UtlEnv.getValue(typeName + "." + "isNative",
					XString.isNativeXStringEnabled());
			// A per-type pool.enabled setting overrides the global nv.pool.shouldpool switch,
			// which itself defaults to true.
			boolean pooled = UtlEnv.getValue(typeName + "." + "pool.enabled",
					UtlEnv.getValue("nv.pool.shouldpool", true));
			boolean threaded = UtlEnv.getValue(typeName + "." + "pool.threaded",
					true);
			int preallocationCount = UtlEnv.getValue(typeName + "." + "pool.preallocateCount",
					0);
			if (pooled) {
				UtlPool.Params params = UtlPool.Params.create().setThreaded(
						threaded);
				// A count of zero or less leaves the pool's default capacity in place and turns
				// off preallocation.
				if (preallocationCount > 0) {
					params.setInitialCapacity(preallocationCount);
					params.setPreallocate(true);
				}
				// Pools are keyed by canonical type name plus the pool name, so this constructor
				// always uses the "default" pool for the type.
				pool = UtlPool.<T> create(getType().getCanonicalName(),
						poolName, new PoolFactory(), params);
			} else {
				pool = null;
			}
		}

		/**
		 * Constructor
		 * 
		 * @param name
		 *            name of the factory
		 * @param props
		 *            properties
		 */
		protected PooledStringFactory(String name, Map<String, Object> props) {
			// With null props every setting falls back to its default, and pooling still follows
			// nv.pool.shouldpool.
			stringLength = props != null ? UtlProps.getValue(props,
					"initialLength", getDefaultInitialStringLength())
					: getDefaultInitialStringLength();
			isNative = props != null ? UtlProps.getValue(props,
					"isNative", XString.isNativeXStringEnabled())
					: XString.isNativeXStringEnabled();
			boolean pooled = props != null ? UtlProps.getValue(props,
					"pool.enabled",
					UtlEnv.getValue("nv.pool.shouldpool", true))
					: UtlEnv.getValue("nv.pool.shouldpool", true);
			if (pooled) {
				// The threading and preallocation settings are read only when pooling is enabled,
				// because they have no effect without a pool.
				boolean threaded = props != null ? UtlProps.getValue(props,
						"pool.threaded", true) : true;
				int preallocationCount = props != null ? UtlProps.getValue(props,
						"pool.preallocateCount", 0) : 0;
				UtlPool.Params params = UtlPool.Params.create().setThreaded(
						threaded);
				if (preallocationCount > 0) {
					params.setInitialCapacity(preallocationCount);
					params.setPreallocate(true);
				}
				pool = UtlPool.<T> create(getType().getCanonicalName(), name,
						new PoolFactory(), params);
			} else {
				pool = null;
			}
		}

		/**
		 * Constructor
		 * 
		 * @param name
		 *            name of factory
		 * @param stringLength
		 *            string length
		 * @param isNative
		 *            is the data native
		 * @param pooled
		 *            is the data pooled
		 * @param preallocationCount
		 *            preallocation count (0 = no preallocation)
		 * @param threaded
		 *            is the associated pool thread safe
		 */
		protected PooledStringFactory(String name, int stringLength,
				boolean isNative, boolean pooled, int preallocationCount,
				boolean threaded) {
			this.stringLength = stringLength;
			this.isNative = isNative;
			if (pooled) {
				UtlPool.Params params = UtlPool.Params.create().setThreaded(
						threaded);
				if (preallocationCount > 0) {
					params.setInitialCapacity(preallocationCount);
					params.setPreallocate(true);
				}
				// getType() is abstract and is called from this constructor, so a subclass must
				// answer it before its own fields are initialized.
				pool = UtlPool.<T> create(getType().getCanonicalName(), name,
						new PoolFactory(), params);
			} else {
				pool = null;
			}
		}

		/**
		 * Get the type
		 * 
		 * @return the type
		 */
		protected abstract Class<T> getType();

		/**
		 * Create an item
		 * 
		 * @param isNative
		 *            is the data native
		 * @param mutable
		 *            is the data mutable
		 * @param initialLength
		 *            initial length
		 * 
		 * @return an item
		 */
		protected abstract T create(boolean isNative, boolean mutable, int initialLength);

		/**
		 * Create an array
		 * 
		 * @param size
		 * @return array of size
		 */
		protected abstract T[] newArray(int size);
		
		/**
		 * Default initial length used when not overriden
		 * 
		 * @return default initial length
		 */
		protected int getDefaultInitialStringLength() {
			// Zero means no initial length is requested; subclasses override this to presize their
			// buffers.
			return 0;
		}

		/**
		 * Is the xstring native
		 * 
		 * @return true if is native
		 */
		public final boolean getIsNative() {
			return isNative;
		}

		/**
		 * Get the string length to be used
		 * 
		 * @return the string length
		 */
		public final int getStringLength() {
			return stringLength;
		}

		/**
		 * Get the pool (if any) being used by this factory
		 * 
		 * @return null if no pool is used, otherwise the pool
		 */
		public final UtlPool<T> getPool() {
			return pool;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.lang.XString.Factory#createArray(int)
		 */
		@Override
		public final T[] createArray(int size) {
			return newArray(size);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.lang.XString.Factory#create()
		 */
		@Override
		public final T create() {
			return create(true);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.lang.XString.Factory#create(java.lang.String)
		 */
		@Override
		public final T create(String initialValue) {
			return create(initialValue, false);
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.lang.XString.Factory#create(boolean)
		 */
		@Override
		public final T create(boolean mutable) {
			if (pool != null) {
				// The pooled item is reset here: mutability is applied and the ownership count
				// goes back to 1, because dispose() leaves the count at 0 when it returns the item
				// to the pool.
				T rc = pool.get(null);
				rc.mutable = mutable;
				rc.ownershipCount.set(1);
				if (rc.refTracker != null) {
					rc.refTracker.onInit(1);
				}
				return rc;
			} else {
				// Without a pool every call allocates a new item, and dispose() then never
				// recycles it.
				return create(isNative, mutable, stringLength);
			}
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see com.prilavia.lang.XString.Factory#create(java.lang.String, boolean)
		 */
		@Override
		public final T create(String initialValue, boolean mutable) {
			T rc = create(mutable);
			rc.initialize(initialValue);
			return rc;
		}

		/*
		 * (non-Javadoc)
		 * 
		 * @see
		 * com.prilavia.lang.XString.Factory#create(com.prilavia.lang.XString,
		 * boolean)
		 */
		@Override
		public final T create(XString initialValue, boolean mutable) {
			T rc = create(mutable);
			rc.initializeFrom(initialValue);
			return rc;
		}
	}

	/**
	 * Starts at 1 because the creator holds the first reference; acquire() and dispose() move the
	 * count by one each.
	 */
	protected final AtomicInteger ownershipCount = new AtomicInteger(1);
	protected final UtlReferenceTracker refTracker; 
	private UtlPool<T> pool;

	/**
	 * Constructor
	 * 
	 * @param isNative
	 *            is the data in native or heap memory
	 * @param mutable
	 *            is the string mutable
	 * @param initialLength
	 *            initial length
	 */
	protected XAbstractPooledString(boolean isNative, boolean mutable,
			int initialLength) {
		super(isNative, mutable, initialLength);
		// Reference tracking is chosen per class when the object is built; when it is off,
		// refTracker stays null and every tracker call is skipped.
		if (UtlReferenceTracker.enabled(getClass())) {
			refTracker = new UtlReferenceTracker(this);
			refTracker.onInit(1);
		}
		else {
			refTracker = null;
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.util.UtlPool.Item#init()
	 */
	@Override
	public final T init() {
		// Clearing initialized before reset() lets a recycled item behave like a fresh one.
		initialized = false;
		reset();
		return (T) this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.util.UtlPool.Item#setPool(com.prilavia.util.UtlPool)
	 */
	@Override
	public final T setPool(UtlPool<T> pool) {
		this.pool = pool;
		return (T) this;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.prilavia.util.UtlPool.Item#getPool()
	 */
	@Override
	public final UtlPool<T> getPool() {
		return pool;
	}
	
	/**
	 * Increment the ownership count of this string.
	 * 
	 * @return this string
	 * 
	 * @throws IllegalStateException if the string was already disposed
	 */
	public final T acquire() {
		int val = ownershipCount.incrementAndGet();
		if (refTracker != null) {
			refTracker.onAcquire(val);
		}
		// The count is raised before the check, so acquiring a disposed string (count 0 going to
		// 1) still changes the count before the exception is thrown.
		if (val <= 1) {
			throw new IllegalStateException("attempt to acquire an already disposed "
					+ getClass().getCanonicalName());
		}
		return (T) this;
	}
	
	/**
	 * Decrement the ownership count of this string, returning it to its
	 * pool once the count reaches 0.
	 */
	public final void dispose() {
		int val = ownershipCount.decrementAndGet();
		if (refTracker != null) {
			refTracker.onDispose(val);
		}
		// Disposing too often throws only for pooled strings; for unpooled strings the count just
		// goes negative.
		if (val < 0 && pool != null) {
			throw new IllegalStateException("attempt to dispose an already disposed "
					+ getClass().getCanonicalName());
		}
		// Only the dispose that takes the count from 1 to 0 returns the item to the pool, so
		// concurrent disposers cannot put it back twice.
		if (val == 0 && pool != null) {
			pool.put((T) this);
		}
	}

	/**
	 * Get the current ownership count
	 * 
	 * @return the ownership count
	 */
	public final int getOwnershipCount() {
		return ownershipCount.get();
	}

}
