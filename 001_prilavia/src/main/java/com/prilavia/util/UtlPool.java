/*
 * Recycles objects of one item type through a ring buffer so callers can reuse them instead of
 * allocating new ones. get takes the oldest pooled item, or asks the Factory for a new one when
 * the ring is empty, and then stamps the item with its pool. put hands the item to the shared
 * washer, and postWash is where a washed item enters the ring; the ring grows up to the maximum
 * capacity, and once it is full at that size the item is evicted. When Params marks the pool
 * threaded, each read or change of the ring runs between acquireLock and releaseLock. Stats counts
 * every operation, leak tracking records stack traces once gets outrun puts, and named pools stay
 * in UtlPoolRegistry until closed.
 */
package com.prilavia.util;

import java.text.NumberFormat;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantLock;

/**
 * T is self-bounded so Item.init and Item.setPool return the concrete item type without casts.
 */
public final class UtlPool<T extends UtlPool.Item<T>> {

	/**
	 * The fields are volatile so a setter applied to a live pool's params() is seen by its next
	 * call. The pool works on its own clone, so changing the object passed to create has no effect
	 * afterwards.
	 */
	public static class Params implements Cloneable {
        private volatile int initCapacity = 1024;
        /**
         * Growth doubles the ring but never beyond this value; once the ring is full at this size,
         * further puts are evicted.
         */
        private volatile int maxCapacity = Integer.MAX_VALUE;
        private volatile boolean threaded = false;
        private volatile boolean detachedWash = false;

        /** pre-allocate created items if true */
        private volatile boolean preallocate;

        private Params() {}

        public static Params create() {
            return new Params();
        }

        public final Params setThreaded(boolean val) {
            this.threaded = val;
            return this;
        }

        public final boolean isThreaded() {
            return this.threaded;
        }

        public final Params setDetachedWash(boolean val) {
            this.detachedWash = val;
            return this;
        }

        public final boolean isDetachedWash() {
            return this.detachedWash;
        }

        public final Params setInitialCapacity(int val) {
            this.initCapacity = val;
            return this;
        }

        public final int getInitialCapacity() {
            return this.initCapacity;
        }

        public final Params setMaxCapacity(int val) {
            this.maxCapacity = val;
            return this;
        }

        public final int getMaxCapacity() {
            return this.maxCapacity;
        }

        public Params setPreallocate(boolean preallocate) {
            this.preallocate = preallocate;
            return this;
        }

        public boolean isPreallocate() {
            return preallocate;
        }

        /**
         * Sets the params found in props under "&lt;prefix&gt;.": initialCapacity (or initCapacity),
         * maxCapacity, threaded, detachedWash and preallocate (names matched ignoring case).
         *
         * @param strict whether a value that can't be parsed throws (else it is skipped)
         * @return these params
         */
        public final Params load(String prefix, java.util.Map<?, ?> props, boolean strict) {
            // Example: with prefix "pool", the entry "pool.MaxCapacity" = " 64 " becomes name
            // "maxcapacity" and value "64", so setMaxCapacity(64) is called. Unknown names are
            // ignored.
            for (java.util.Map.Entry<?, ?> entry : props.entrySet()) {
                final String key = String.valueOf(entry.getKey());
                // Both the prefix and the dot must match, so "poolX.maxCapacity" is skipped for
                // prefix "pool". Entries with null values are skipped before any parsing.
                if (!key.startsWith(prefix + ".") || entry.getValue() == null) {
                    continue;
                }
                final String name = key.substring(prefix.length() + 1).toLowerCase();
                final String value = String.valueOf(entry.getValue()).trim();
                try {
                    if (name.equals("initialcapacity") || name.equals("initcapacity")) {
                        setInitialCapacity(Integer.parseInt(value));
                    } else if (name.equals("maxcapacity")) {
                        setMaxCapacity(Integer.parseInt(value));
                    } else if (name.equals("threaded")) {
                        // Boolean.parseBoolean never throws; any value other than "true" (in any
                        // case) gives false, so strict only affects the two capacity settings.
                        setThreaded(Boolean.parseBoolean(value));
                    } else if (name.equals("detachedwash")) {
                        setDetachedWash(Boolean.parseBoolean(value));
                    } else if (name.equals("preallocate")) {
                        setPreallocate(Boolean.parseBoolean(value));
                    }
                } catch (NumberFormatException e) {
                    // When not strict, the bad entry is skipped and the earlier value of that
                    // setting stays in place.
                    if (strict) {
                        throw new IllegalArgumentException("invalid pool parameter '" + key + "=" + value + "'", e);
                    }
                }
            }
            return this;
        }

        @Override
        public Object clone() {
            // Every field is a primitive, so the shallow copy from super.clone is fully
            // independent of this object.
            Params clonee;
            try {
                clonee = (Params)super.clone();
            }
            catch(CloneNotSupportedException e) {
                throw new InternalError("Received CloneNotSupportedException even when Cloneable is implemented!");
            }

            clonee.initCapacity = this.initCapacity;
            clonee.maxCapacity = this.maxCapacity;
            clonee.threaded = this.threaded;
            clonee.detachedWash = this.detachedWash;

            return clonee;
        }

        @Override
        public String toString() {
            return "[threaded="+threaded+", detachedWash="+detachedWash+", initCapacity="+initCapacity+", maxCapacity="+maxCapacity+"]";
        }
	}

	/**
	 * createItem is called with get's param on a miss and with null during preallocation.
	 * createItemArray builds the ring at the initial capacity and again at each growth.
	 */
	public interface Factory <T extends Item<T>> {
		public T createItem(Object param);
		public T[] createItemArray(int capacity);
	}

	/**
	 * Receives each item that flush removes, oldest first.
	 */
	public interface FlushedItemReceiver<T extends Item<T>> {
		public void process(T item);
	}

	/**
	 * Receives the items put back into a pool that is full (evicted: not pooled).
	 */
	public interface EvictedItemReceiver<T extends Item<T>> {
		public void process(T item);
	}

	/**
	 * get returns whatever setPool returns, after calling it with this pool.
	 */
	public interface Item<T extends Item<T>> {
		public T init();
		public T setPool(UtlPool<T> pool);
		public UtlPool<T> getPool();
	}

	private final String type;
	private final String name;
	private final String key;
	private final Factory<T> factory;
	private final Params params;
	private volatile EvictedItemReceiver<T> evictedItemReceiver;
	private final Stats stats;
	private final boolean shouldPool;
	private final UtlPoolWasher washer;
	private final AtomicBoolean guard;
	private final ReentrantLock lock;

	/**
	 * Ring storage: the slot for counter c is c % pool.length. Replaced by a larger array on
	 * growth.
	 */
	private volatile T[] pool;
	/**
	 * tail counts items taken and head counts items stored. Both only increase, so head - tail is
	 * the number pooled and never exceeds pool.length. Example: with length 4, tail 6 and head 9,
	 * three items sit in slots 2, 3 and 0.
	 */
	private volatile long tail;
	private volatile long head;
	/**
	 * Once set, get, put, size and capacity throw IllegalArgumentException.
	 */
	private volatile boolean closed;

	private final boolean leakTrackingEnabled;
	/**
	 * These arrays hold the first POOL_LEAK_HISTORY_SIZE recordings; the dump thread clears them.
	 * They are null when tracking is off.
	 */
	private final StackTraceElement[][] poolMissAllocationTraces;
	private final UtlReferenceTracker.HasReferenceTracker[] poolMissReferenceTrackers;
	/**
	 * Keeps counting past the history size, so the dump starts exactly once, when the count first
	 * equals that size.
	 */
	private int recordedPoolMissCount = 0;

	/**
	 * Gives each pool a process-wide sequence number that is appended to its name, so two pools
	 * created with the same name still get different keys.
	 */
	private static final AtomicInteger instanceCount = new AtomicInteger(0);
	private static final int POOL_LEAK_HISTORY_SIZE;
	private static final int POOL_LEAK_TRIGGER_THRESHOLD;
	private static final boolean POOL_LEAK_TRACKING_ENABLED;
	public static final boolean POOL_LEAK_TYPE_TRACKING_ENABLED;
	private static final boolean LOCKFREE_CONCURRENCY;
	private static final HashSet<String> POOL_LEAK_TRACKING_ENABLED_TYPES = new HashSet<String>();

	static {
		// The default for lock-free (spinning) locking follows
		// UtlThread.cpuAffinityMasksEnabled().
		LOCKFREE_CONCURRENCY = UtlEnv.getValue("nv.pool.enablelockfreeconcurrency", UtlThread.cpuAffinityMasksEnabled());
		boolean enabled = UtlEnv.getValue("nv.pool.leaktracking.enabled", false);
		String value = UtlEnv.getValue("nv.pool.leaktracking.types", UtlConstants.POOL_LEAKTRACKING_ENABLED_TYPES_DEFAULT);
		boolean enabledForAll = false;
		if (value != null) {
			// The types value is a "|"-separated list of item class names. Example: "a.B|*" adds
			// "a.B" and then turns tracking on for every type.
			final String[] split = value.split("\\|");
			for (String t : split) {
				if (t.trim().equals("*")) {
					// The loop stops at "*", so names listed after it are not added; they are
					// covered anyway.
					enabledForAll = true;
					break;
				}
				POOL_LEAK_TRACKING_ENABLED_TYPES.add(t.trim());
			}
		}
		POOL_LEAK_TRACKING_ENABLED = enabled || enabledForAll;
		// True if tracking is on globally or if any type is listed. Unlike
		// POOL_LEAK_TRACKING_ENABLED, a "*" entry alone does not set it.
		POOL_LEAK_TYPE_TRACKING_ENABLED = enabled || !POOL_LEAK_TRACKING_ENABLED_TYPES.isEmpty();
		POOL_LEAK_HISTORY_SIZE = UtlEnv.getValue("nv.pool.leaktracking.historySize", 100);
		POOL_LEAK_TRIGGER_THRESHOLD = UtlEnv.getValue("nv.pool.leaktracking.triggerThreshold", 100000);
		if (POOL_LEAK_TRACKING_ENABLED) {
			System.err.println("POOL LEAK TRACKING IS ENABLED");
		}
		else if (!POOL_LEAK_TRACKING_ENABLED_TYPES.isEmpty()) {
			System.err.println("POOL LEAK TRACKING IS ENABLED FOR: " + POOL_LEAK_TRACKING_ENABLED_TYPES);
		}
	}

	/**
	 * Counts are read without the pool's lock, so a snapshot may lag behind operations running in
	 * other threads.
	 */
	public final class Stats  {
		private final class OutputThread extends Thread {

			private final String prefix;

			OutputThread() {
				String key = UtlPool.this.key();
				setName("X-PoolStats-Printer["+key+"]");
				setDaemon(true);
				prefix = "[Pool<" + key + "> STATS]\n";
			}

			@Override
            public final void run() {
				// Resets the start time and baselines so the printed rates measure from when
				// printing began.
				init();
	            while (interval > 0) {
		            try {
		            	// interval is in seconds; the sleep takes milliseconds.
		            	Thread.sleep(interval*1000);
			            StringBuilder sb = new StringBuilder();
		            	sb.append(prefix);
		            	get(sb);
		            	System.out.println(sb.toString());
		            }
		            catch (InterruptedException e) {
		            	// An interrupt (from stop) ends the loop; stop also sets interval to 0
		            	// before interrupting.
		            	interval = 0;
		            }
	            }
            }
		}

		private OutputThread thread;
		private NumberFormat format;

		private long startTime;
		private long deltaStartTime;
		private int interval;

		private final int preallocatedCount;

		private long putsLast;
		private long getsLast;
		private long hitsLast;
		private long missesLast;
		private long growthsLast;
		private long evictsLast;
		private long dwashesLast;

		/**
		 * Incremented by the pool's own methods, under its lock when the pool is threaded.
		 */
		volatile long puts;
		volatile long gets;
		volatile long hits;
		volatile long misses;
		volatile long growths;
		volatile long evicts;
		volatile long dwashes;

		/**
		 * key is type.name without the instance suffix, so the print interval comes from
		 * "nv.pool.<type>.<name>.stats.interval". It is read from a system property first, then
		 * from the environment; a missing or unparsable value leaves it at 0, and no printer
		 * thread starts.
		 */
		Stats(String key)  {
			this.format = NumberFormat.getInstance();
			this.format.setMaximumFractionDigits(2);
			if (key != null) {
				final String str = "nv.pool."+key+".stats.interval";
				String intervalStr = System.getProperty(str);
				if (intervalStr == null) {
					intervalStr = System.getenv(str);
				}
				this.interval = 0;
				if (intervalStr != null) {
					try {
						this.interval = Integer.parseInt(intervalStr);
					} catch(Exception e) {}
				}
				if (this.interval > 0) {
					this.thread = new OutputThread();
					this.thread.start();
				}
			}
			// This reads the enclosing pool's params, so the pool must assign params before it
			// constructs Stats.
			if (params.preallocate) {
				this.preallocatedCount = params.initCapacity;
			}
			else {
				this.preallocatedCount = 0;
			}
		}

		private void stamp(
			long puts, long gets, long hits, long misses, long growths, long evicts, long dwashes
		) {
			this.deltaStartTime = System.currentTimeMillis();
			this.putsLast = puts;
			this.getsLast = gets;
			this.hitsLast = hits;
			this.missesLast = misses;
			this.growthsLast = growths;
			this.evictsLast = evicts;
			this.dwashesLast = dwashes;
        }

		final void init() {
			this.startTime = System.currentTimeMillis();
			stamp(this.puts, this.gets, this.hits, this.misses, this.growths, this.evicts, this.dwashes);
        }

		/**
		 * Each rate is count * 1000 / milliseconds, a whole number per second. Example: 5,000 puts
		 * over 2,000 ms gives 2,500. The first rate uses the time since init, the second only the
		 * change since the last call.
		 */
		final void get(StringBuilder sb) {

			long currentTime = System.currentTimeMillis();
			long deltaTime = currentTime - this.deltaStartTime;
			long deltaTotalTime = currentTime - this.startTime;

			long putsCurrent = this.puts;
			long getsCurrent = this.gets;
			long hitsCurrent = this.hits;
			long missesCurrent = this.misses;
			long growthsCurrent = this.growths;
			long evictsCurrent = this.evicts;
			long dwashesCurrent = this.dwashes;
			int sizeCurrent = UtlPool.this.size();
			int capacityCurrent = UtlPool.this.capacity();

			String putsStr = format.format(putsCurrent);
			String deltaPutsStr = format.format(putsCurrent - this.putsLast);
			String putRateStr = format.format((putsCurrent * 1000l) / deltaTotalTime);
			String deltaPutRateStr = format.format(((putsCurrent-this.putsLast) * 1000l) / deltaTime);

			String getsStr = format.format(getsCurrent);
			String deltaGetsStr = format.format(getsCurrent - this.getsLast);
			String getRateStr = format.format((getsCurrent * 1000l) / deltaTotalTime);
			String deltaGetRateStr = format.format(((getsCurrent-this.getsLast) * 1000l) / deltaTime);

			String hitsStr = format.format(hitsCurrent);
			String deltaHitsStr = format.format(hitsCurrent - this.hitsLast);
			String hitRateStr = format.format((hitsCurrent * 1000l) / deltaTotalTime);
			String deltaHitRateStr = format.format(((hitsCurrent-this.hitsLast) * 1000l) / deltaTime);

			String missesStr = format.format(missesCurrent);
			String deltaMissesStr = format.format(missesCurrent - this.missesLast);
			String missRateStr = format.format((missesCurrent * 1000l) / deltaTotalTime);
			String deltaMissRateStr = format.format(((missesCurrent-this.missesLast) * 1000l) / deltaTime);

			String growthsStr = format.format(growthsCurrent);
			String deltaGrowthsStr = format.format(growthsCurrent - this.growthsLast);
			String growthRateStr = format.format((growthsCurrent * 1000l) / deltaTotalTime);
			String deltaGrowthRateStr = format.format(((growthsCurrent-this.growthsLast) * 1000l) / deltaTime);

			String evictsStr = format.format(evictsCurrent);
			String deltaEvictsStr = format.format(evictsCurrent - this.evictsLast);
			String evictRateStr = format.format((evictsCurrent * 1000l) / deltaTotalTime);
			String deltaEvictRateStr = format.format(((evictsCurrent-this.evictsLast) * 1000l) / deltaTime);

			String dwashesStr = format.format(dwashesCurrent);
			String deltaDwashesStr = format.format(dwashesCurrent - this.dwashesLast);
			String dwashRateStr = format.format((dwashesCurrent * 1000l) / deltaTotalTime);
			String deltaDwashRateStr = format.format(((dwashesCurrent-this.dwashesLast) * 1000l) / deltaTime);

			sb.append("Size{");
			sb.append(sizeCurrent);
			sb.append("} ");
			sb.append("Capacity{");
			sb.append(capacityCurrent);
			sb.append("} ");
			sb.append("Preallocated{");
			sb.append(this.preallocatedCount);
			sb.append("} ");
			sb.append("Puts{");
            sb.append(putsStr+"("+putRateStr+") "+deltaPutsStr+"("+deltaPutRateStr+")");
            sb.append("} ");
			sb.append("Gets{");
            sb.append(getsStr+"("+getRateStr+") "+deltaGetsStr+"("+deltaGetRateStr+")");
            sb.append("} ");
			sb.append("Hits{");
            sb.append(hitsStr+"("+hitRateStr+") "+deltaHitsStr+"("+deltaHitRateStr+")");
            sb.append("} ");
			sb.append("Misses{");
            sb.append(missesStr+"("+missRateStr+") "+deltaMissesStr+"("+deltaMissRateStr+")");
            sb.append("} ");
			sb.append("Growths{");
            sb.append(growthsStr+"("+growthRateStr+") "+deltaGrowthsStr+"("+deltaGrowthRateStr+")");
            sb.append("} ");
			sb.append("Evicts{");
            sb.append(evictsStr+"("+evictRateStr+") "+deltaEvictsStr+"("+deltaEvictRateStr+")");
            sb.append("} ");
			sb.append("DWashes{");
            sb.append(dwashesStr+"("+dwashRateStr+") "+deltaDwashesStr+"("+deltaDwashRateStr+")");
            sb.append("}");
			sb.append("\n");

            // Moves the delta baseline forward, so the next call reports only what happened after
            // this one.
            stamp(putsCurrent, getsCurrent, hitsCurrent, missesCurrent, growthsCurrent, evictsCurrent, dwashesCurrent);
        }

		final void stop() {
			if (this.thread != null) {
				this.interval = 0;
				this.thread.interrupt();

				// wait till printer thread exits
				for (;;) {
					try {
						this.thread.join();
						break;
					}
					catch (InterruptedException e) {}
				}
				this.thread = null;
			}
		}

		public final long puts() {
	        return this.puts;
        }

		public final long gets() {
	        return this.gets;
        }

		public final long hits() {
	        return this.hits;
        }

		public final long misses() {
	        return this.misses;
        }

		public final long evicts() {
	        return this.evicts;
        }

		public final long growths() {
	        return this.growths;
        }

		public final long detachedWashes() {
			return dwashes;
		}

		public final int preallocated() {
			return this.preallocatedCount;
		}
	}

	private UtlPool(String type, String name, Factory<T> factory, Params params) {

		this.type = type;
		// Example: a pool named "orders", created as the third pool in the process, gets name
		// "orders.3" and key "<type>.orders.3".
		this.name = name == null ? null : name+"."+instanceCount.incrementAndGet();
		this.key = this.type == null || this.name == null ? null : this.type+"."+this.name;
		this.factory = factory;
		// params must be set before Stats is created on the next line, because the Stats
		// constructor reads params.preallocate.
		this.params = params == null ? Params.create() : (Params)params.clone();
		this.stats = new Stats(type == null || name == null ? null : type+"."+name);
		// When "nv.pool.shouldpool" is false, put drops every item and preallocation is skipped,
		// so get creates a new item whenever the ring is empty.
		boolean shouldPool = Boolean.parseBoolean(System.getProperty("nv.pool.shouldpool", "true"));
		this.shouldPool = shouldPool;
		this.pool = factory.createItemArray(this.params.getInitialCapacity());
		this.washer = UtlPoolWasher.getInstance();

		// Exactly one of guard and lock is non-null, matching the process-wide
		// LOCKFREE_CONCURRENCY choice.
		this.guard = LOCKFREE_CONCURRENCY ? new AtomicBoolean(false) : null;
		this.lock = LOCKFREE_CONCURRENCY ? null : new ReentrantLock();

		// Tracking is decided by the array's component type, the item class the Factory declares.
		if (isLeakTrackingEnabled(this.pool.getClass().getComponentType())) {
			this.poolMissAllocationTraces = new StackTraceElement[POOL_LEAK_HISTORY_SIZE][];
			this.poolMissReferenceTrackers = new UtlReferenceTracker.HasReferenceTracker[POOL_LEAK_HISTORY_SIZE];
			this.leakTrackingEnabled = true;
		}
		else {
			this.leakTrackingEnabled = false;
			this.poolMissAllocationTraces = null;
			this.poolMissReferenceTrackers = null;
		}

		// Fills every slot of the initial ring. Each of these counts as a put, so gets - puts
		// starts at minus the initial capacity.
		if (this.params.preallocate && shouldPool) {
			for (int i=0; i < this.pool.length; i++) {
				putUnprotected(factory.createItem(null));
			}
		}

		// Only pools with both a type and a name are registered, and only those are removed from
		// the registry on close.
		if (name != null && type != null) {
			UtlPoolRegistry.getInstance().put(this);
		}
	}

	static boolean isLeakTrackingEnabled(Class<?> type) {
		// Matched against the full class name from the "nv.pool.leaktracking.types" list.
		return POOL_LEAK_TRACKING_ENABLED || POOL_LEAK_TRACKING_ENABLED_TYPES.contains(type.getName());
	}

	public static <T extends Item<T>> UtlPool<T> create(String type, String name, Factory<T> factory, Params params) {
		return new UtlPool<T>(type, name, factory, params);
	}

	/**
	 * Java cannot create a generic array directly, so a raw array is created and cast unchecked.
	 */
	public static final <T extends Item<T>> UtlPool<T>[] createPoolArray(int size) {
    	@SuppressWarnings("unchecked")
        final UtlPool<T>[] pools = new UtlPool[size];
    	return pools;
	}

	public final static boolean isLockFreeConcurrencyEnabled() {
	    return LOCKFREE_CONCURRENCY;
	}

	public static final boolean isDetachedWashEnabled() {
		return UtlPoolWasher.isDetached();
	}

	/**
	 * In lock-free mode the thread busy-spins on the flag without yielding until it wins the
	 * compare-and-set. Each call must be paired with exactly one releaseLock by the same thread.
	 */
	private final void acquireLock() {
		if (LOCKFREE_CONCURRENCY) {
			while (!this.guard.compareAndSet(false, true));
		}
		else {
			this.lock.lock();
		}
	}

	private final void releaseLock() {
		if (LOCKFREE_CONCURRENCY) {
			this.guard.set(false);
		}
		else {
			this.lock.unlock();
		}

	}

	/**
	 * Callers must hold the lock when the pool is threaded. A hit takes the slot at tail, a miss
	 * creates a new item; both count as gets.
	 */
	private final T getUnprotected(Object param) {
		if (this.closed) {
			throw new IllegalArgumentException("attempt to access a pool (method=get()) after it has been closed");
		}

		this.stats.gets++;
		T item;
		// head equal to tail means the ring is empty.
		if (this.head == this.tail) {
			item = this.factory.createItem(param);
			this.stats.misses++;
		}
		else {
			item = this.pool[(int)(tail % this.pool.length)];
			this.tail++;
			this.stats.hits++;
		}

		if (this.leakTrackingEnabled) {
			final Class<?> itemClass = item.getClass();
			// Puts include items that were evicted, so this counts items handed out and not yet
			// returned. Recording happens on hits as well as misses.
			final long leakCount = this.stats.gets - this.stats.puts;
			if (leakCount > POOL_LEAK_TRIGGER_THRESHOLD) {
				// Only the first history-size recordings are stored; later ones only increase the
				// count.
				if (this.recordedPoolMissCount < POOL_LEAK_HISTORY_SIZE) {
					this.poolMissAllocationTraces[this.recordedPoolMissCount] = Thread.currentThread().getStackTrace();
					if (item instanceof UtlReferenceTracker.HasReferenceTracker) {
						this.poolMissReferenceTrackers[this.recordedPoolMissCount] = ((UtlReferenceTracker.HasReferenceTracker)item);
					}
				}
				this.recordedPoolMissCount++;
				if (this.recordedPoolMissCount == POOL_LEAK_HISTORY_SIZE) {
	                // The report is built and printed on a separate thread, so the get that
	                // triggers it returns without waiting.
	                Thread logger = new Thread("POOL LEAK DUMP") {
	                    @Override
						public void run() {
	                        StringBuilder stringBuilder = new StringBuilder();
	                        stringBuilder.append("\n");
	                        stringBuilder.append("PROBABLE POOL LEAK DETECTED FOR").append(": ").append(itemClass.getSimpleName()).append("::").append(UtlPool.this.name).append("\n");
	                        stringBuilder.append("Allocation History:");
	                        for (int i=0; i < poolMissAllocationTraces.length; i++) {
	                        	final StackTraceElement[] stack = poolMissAllocationTraces[i];
	                            final UtlReferenceTracker.HasReferenceTracker tracker = poolMissReferenceTrackers[i];
	                            stringBuilder.append("POOL MISS #").append(i+1).append("\n");
	                            // A reference tracker's own dump is preferred over the raw stack
	                            // trace when the item carries one.
	                            if (tracker != null && tracker.referenceTracker() != null) {
	                            	tracker.referenceTracker().dump(stringBuilder);
	                            }
	                            else if (stack != null) {
		                            // The first three frames are skipped, leaving the caller's
		                            // frames.
		                            for (int j=3; j < stack.length; j++) {
		                                stringBuilder.append("  ").append(stack[j].toString()).append("\n");
		                            }
	                            }
	                            // Clearing the slots releases the recorded stacks and items once
	                            // they have been printed.
	                            poolMissAllocationTraces[i] = null;
	                            poolMissReferenceTrackers[i] = null;
	                        }
	                        System.err.println(stringBuilder);
	                    }
	                };
	                logger.start();
				}
			}
		}

		return item.setPool(this);
	}

	private final int sizeUnprotected() {
		if (this.closed) {
			throw new IllegalArgumentException("attempt to access a pool (method=size()) after it has been closed");
		}
		// The cast to int is exact because the difference never exceeds pool.length.
		return (int)(this.head-this.tail);
	}

	private final int capacityUnprotected() {
		if (this.closed) {
			throw new IllegalArgumentException("attempt to access a pool (method=capacity()) after it has been closed");
		}
		return this.pool.length;
	}

	/**
	 * Callers must hold the lock when the pool is threaded. Every call counts as a put, whether
	 * the item is stored or evicted.
	 */
	private final void putUnprotected(T item) {
		if (this.closed) {
			throw new IllegalArgumentException("attempt to access a pool (method=put()) after it has been closed");
		}

		this.stats.puts++;

		// adjust pool size
		if (this.head-this.tail == this.pool.length && this.pool.length < this.params.getMaxCapacity()) {

			// allocate a new pool
			int newcap = Math.min(pool.length * 2, this.params.getMaxCapacity());
			// Reached only when the ring is full and below max. The doubling is capped: length 4
			// with max 6 grows to 6, and a ring already at max skips growth and evicts.
			T[] newpool = this.factory.createItemArray(newcap);

			// copy over items from old pool into new pool
			for (long i = this.tail; i < this.head; i++) {
				// Each counter keeps its value but is mapped with the new length. Example: tail 6
				// and head 10 in length 4 occupy old slots 2, 3, 0, 1 and land in slots 6, 7, 0, 1
				// of length 8.
				newpool[(int)(i % newpool.length)] = pool[(int)(i % pool.length)];
			}

			// update
			this.pool = newpool;
        	this.stats.growths++;
		}

		// place item
		if (this.head-this.tail < this.pool.length) {
			// head increases only after the slot is written, so size never counts an empty slot.
			this.pool[(int)(this.head % this.pool.length)] = item;
			this.head++;
		}

		// evict item
		else {
	        // The item is simply not kept; without a receiver it is left to the garbage collector.
	        ++this.stats.evicts;
	        if (this.evictedItemReceiver != null) {
	        	this.evictedItemReceiver.process(item);
	        }
		}
	}

	/**
	 * Removes every pooled item, oldest first. A null receiver just discards them. This path does
	 * not check closed.
	 */
	private final void flushUnprotected(FlushedItemReceiver<T> receiver) {
		while(this.tail != this.head) {
			if (receiver != null) {
				receiver.process(this.pool[(int)(this.tail % this.pool.length)]);
			}
			this.tail++;
		}
	}

	/**
	 * releaseLock is true only when close() took the lock, and the finally block makes sure closed
	 * is set and that lock is released even if stopping the stats thread throws. The registry is
	 * updated after the lock is released. A second close only releases the lock.
	 */
	private final void closeUnprotected(boolean releaseLock) {
		if (!this.closed) {
			try {
				this.stats.stop();
			}
			finally {
				this.closed = true;
				if (releaseLock) {
					releaseLock();
				}
			}
			if (this.name != null && this.type != null) {
				UtlPoolRegistry.getInstance().remove(this);
			}
		}
		else if (releaseLock) {
			releaseLock();
		}
	}

	/**
	 * Outside construction, this is the only path into the ring. The cast to T is unchecked. A
	 * detached wash is counted even if the item is later evicted.
	 */
	final void postWash(Item<?> item, boolean detachedWash) {
		if (detachedWash) {
			this.stats.dwashes++;
		}
		if (this.params.threaded) {
			this.acquireLock();
			try {
				putUnprotected((T)item);
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			putUnprotected((T)item);
		}
	}

	public final String type() {
		return this.type;
	}

	public final String name() {
		return this.name;
	}

	/**
	 * Sets the receiver of the items this pool evicts (null for none).
	 */
	public final UtlPool<T> setEvictedItemReceiver(EvictedItemReceiver<T> receiver) {
		this.evictedItemReceiver = receiver;
		return this;
	}

	/**
	 * Gets the pool's parameters.
	 */
	public final Params params() {
		return params;
	}

	public final String key() {
		return this.key;
	}

	/**
	 * Sets this single-threaded, causing all concurrent access logic to be skipped.
	 *
	 * <b>WARNING: Only use this method if you are absolutely certain that access to
	 * this pool will *always* be through the same thread. This is used to handle
	 * the use case where a pool object was originally created in a different thread
	 * than the one from which it is being accessed, but will always be accessed only
	 * by that thread. Failing to ensure that this pool is only accessed through a
	 * single thread will result in erratic behavior</b>
	 */
	public final void setSingleThreaded() {
		// Changes only this pool's own copy of the params. The next call skips locking, even if
		// other threads still use the pool.
		this.params.threaded = false;
	}

	// instance

	public final T get(Object param) {
		// threaded is read on every call, so whether a call locks depends on the current params.
		if (this.params.threaded) {
			this.acquireLock();
			try {
				return getUnprotected(param);
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			return getUnprotected(param);
		}
	}

	public final void put(T item) {
		if (shouldPool) {
			// Nothing is counted or stored here; the second argument is false only when the pool
			// is threaded and detached wash is on.
			this.washer.wash(item, !this.params.threaded || !this.params.detachedWash);
		}
	}

	public final int size() {
		if (this.params.threaded) {
			this.acquireLock();
			try {
				return sizeUnprotected();
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			return sizeUnprotected();
		}
	}

	public final int capacity() {
		if (this.params.threaded) {
			this.acquireLock();
			try {
				return capacityUnprotected();
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			return capacityUnprotected();
		}
	}

	public final Stats stats() {
		return this.stats;
	}

	public final void flush(FlushedItemReceiver<T> receiver) {
		if (this.params.threaded) {
			this.acquireLock();
			try {
				flushUnprotected(receiver);
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			flushUnprotected(receiver);
		}
	}

	public final boolean isClosed() {
		if (this.params.threaded) {
			this.acquireLock();
			try {
				return this.closed;
			}
			finally {
				this.releaseLock();
			}
		}
		else {
			return this.closed;
		}
	}

	public final void close() {
		if (this.params.threaded) {
			// The lock taken here is released inside closeUnprotected(true), not in this method.
			this.acquireLock();
			closeUnprotected(true);
		}
		else {
			closeUnprotected(false);
		}
	}
}
