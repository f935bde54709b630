/*
 * Keeps process-wide memory counters in one eagerly built instance. Each entity event method picks
 * one of sixteen counter slots and adds to it in an AtomicLongArray held per entity class in a
 * ConcurrentHashMap, so events from many threads are recorded without locks. The two off-heap
 * getters work from those slots: live bytes are data bytes allocated minus disposed, summed over
 * all classes, and pooled bytes are the JVM's direct buffer capacity minus that live figure.
 * Native and direct buffer counters live in two holder objects that callers get by reference.
 */
package com.prilavia.memory;

import java.lang.management.BufferPoolMXBean;
import java.lang.management.ManagementFactory;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLongArray;

/**
 * Process wide memory statistics: the allocations, disposals and leaks of generated entities (and of
 * their pojos, serializers, deserializers and backing data), native memory counters and the JVM's
 * direct buffer usage.
 */
public final class MemoryStats {
    /**
     * The kind of generated entity that an event is reported for.
     */
    public static enum EntityType {
        Message,
        Entity,
        EmbeddedEntity,
        Collection
    }

    // counter slots of each entity class
    private static final int ALLOCATED = 0, ALLOCATED_FROM_POOL = 1, DISPOSED = 2, DISPOSED_TO_POOL = 3, LEAKED = 4,
            POJO_ALLOCATED = 5, POJO_DISPOSED = 6, POJO_LEAKED = 7, SERIALIZER_ALLOCATED = 8, SERIALIZER_DISPOSED = 9,
            SERIALIZER_LEAKED = 10, DESERIALIZER_ALLOCATED = 11, DESERIALIZER_DISPOSED = 12, DESERIALIZER_LEAKED = 13,
            DATA_BYTES_ALLOCATED = 14, DATA_BYTES_DISPOSED = 15, SLOTS = 16;

    /**
     * Native memory counters: allocations, reallocations and frees, in count and bytes.
     */
    public static final class NativeStatsCounters {
        /**
         * Volatile so that a getter on any thread sees the last value written to each field; each
         * getter reads one field on its own.
         */
        volatile long allocCount, allocBytes, reallocCount, reallocBytes, freeCount, freeBytes;

        public long getAllocCount() { return allocCount; }
        public long getAllocBytes() { return allocBytes; }
        public long getReallocCount() { return reallocCount; }
        public long getReallocBytes() { return reallocBytes; }
        public long getFreeCount() { return freeCount; }
        public long getFreeBytes() { return freeBytes; }
    }

    /**
     * Direct buffer counters, read from the JVM's direct buffer pool.
     */
    public static final class IOBufferStatsCounters {
        /**
         * These pool figures are this holder's own fields, kept apart from the JVM figures that
         * the direct buffer getters read through direct().
         */
        volatile long poolAllocCount, poolAllocBytes, poolDisposeCount, poolDisposeBytes, poolLeakCount, poolLeakBytes;

        /**
         * Scans the platform buffer pool beans for the one named "direct" on every call, without
         * caching it, and gives null if the JVM reports no such pool.
         */
        private static BufferPoolMXBean direct() {
            for (BufferPoolMXBean pool : ManagementFactory.getPlatformMXBeans(BufferPoolMXBean.class)) {
                if ("direct".equals(pool.getName())) {
                    return pool;
                }
            }
            return null;
        }

        /**
         * Number of buffers in the JVM's direct pool, or 0 when no direct pool is reported.
         */
        public long getDirectBufferAllocCount() { final BufferPoolMXBean pool = direct(); return pool != null ? pool.getCount() : 0; }
        /**
         * Total capacity in bytes of the JVM's direct buffers, or 0 without a direct pool;
         * getOffHeapMemoryUsedPooled subtracts live entity data from this.
         */
        public long getDirectBufferAllocBytes() { final BufferPoolMXBean pool = direct(); return pool != null ? pool.getTotalCapacity() : 0; }
        public long getDirectBufferPoolAllocCount() { return poolAllocCount; }
        public long getDirectBufferPoolAllocBytes() { return poolAllocBytes; }
        public long getDirectBufferGCDisposeCount() { return 0; }
        public long getDirectBufferGCDisposeBytes() { return 0; }
        public long getDirectBufferPoolDisposeCount() { return poolDisposeCount; }
        public long getDirectBufferPoolDisposeBytes() { return poolDisposeBytes; }
        public long getDirectBufferPoolLeakCount() { return poolLeakCount; }
        public long getDirectBufferPoolLeakBytes() { return poolLeakBytes; }
    }

    private static final MemoryStats instance = new MemoryStats();

    /**
     * Maps each entity class to its sixteen counters, indexed by the slot constants; an array is
     * made the first time an event arrives for that class.
     */
    private final ConcurrentHashMap<Class<?>, AtomicLongArray> entities = new ConcurrentHashMap<Class<?>, AtomicLongArray>();
    private final NativeStatsCounters nativeCounters = new NativeStatsCounters();
    private final IOBufferStatsCounters iobufCounters = new IOBufferStatsCounters();

    private MemoryStats() {
    }

    public static MemoryStats getInstance() {
        return instance;
    }

    private void add(final Class<?> type, final int slot, final long value) {
        AtomicLongArray counters = entities.get(type);
        if (counters == null) {
            final AtomicLongArray created = new AtomicLongArray(SLOTS);
            // If two threads race on a new class, putIfAbsent hands back the array that won, and
            // the loser's fresh array is dropped, so every count for a class lands in one array.
            counters = entities.putIfAbsent(type, created);
            if (counters == null) {
                counters = created;
            }
        }
        // The add is atomic per slot; value is 1 for event counts and a byte count for the data
        // slots.
        counters.addAndGet(slot, value);
    }

    /**
     * Returns the count (or bytes) recorded in a slot for an entity class.
     */
    private long get(final Class<?> type, final int slot) {
        final AtomicLongArray counters = entities.get(type);
        // A class that has had no events reads as 0 in every slot.
        return counters != null ? counters.get(slot) : 0;
    }

    public void onEntityAllocated(final Class<?> type, final EntityType entityType, final boolean fromPool) {
        // A pooled allocation is counted only in ALLOCATED_FROM_POOL, not in ALLOCATED, so all
        // allocations of a class are the sum of both slots.
        add(type, fromPool ? ALLOCATED_FROM_POOL : ALLOCATED, 1);
    }

    public void onEntityDisposed(final Class<?> type, final EntityType entityType, final boolean toPool) {
        // Likewise a disposal to the pool goes only to DISPOSED_TO_POOL.
        add(type, toPool ? DISPOSED_TO_POOL : DISPOSED, 1);
    }

    public void onEntityLeaked(final Class<?> type, final EntityType entityType) {
        add(type, LEAKED, 1);
    }

    public void onEntityPojoAllocated(final Class<?> type, final EntityType entityType, final boolean fromPool) {
        add(type, POJO_ALLOCATED, 1);
    }

    public void onEntityPojoDisposed(final Class<?> type, final EntityType entityType, final boolean toPool) {
        add(type, POJO_DISPOSED, 1);
    }

    public void onEntityPojoLeaked(final Class<?> type, final EntityType entityType) {
        add(type, POJO_LEAKED, 1);
    }

    public void onEntitySerializerAllocated(final Class<?> type, final EntityType entityType, final boolean fromPool) {
        add(type, SERIALIZER_ALLOCATED, 1);
    }

    public void onEntitySerializerDisposed(final Class<?> type, final EntityType entityType, final boolean toPool) {
        add(type, SERIALIZER_DISPOSED, 1);
    }

    public void onEntitySerializerLeaked(final Class<?> type, final EntityType entityType) {
        add(type, SERIALIZER_LEAKED, 1);
    }

    public void onEntityDeserializerAllocated(final Class<?> type, final EntityType entityType, final boolean fromPool) {
        add(type, DESERIALIZER_ALLOCATED, 1);
    }

    public void onEntityDeserializerDisposed(final Class<?> type, final EntityType entityType, final boolean toPool) {
        add(type, DESERIALIZER_DISPOSED, 1);
    }

    public void onEntityDeserializerLeaked(final Class<?> type, final EntityType entityType) {
        add(type, DESERIALIZER_LEAKED, 1);
    }

    public void onEntityDataAllocated(final Class<?> type, final EntityType entityType, final int bytes) {
        // The int byte count is widened to long and added to the running total for the class.
        add(type, DATA_BYTES_ALLOCATED, bytes);
    }

    public void onEntityDataDisposed(final Class<?> type, final EntityType entityType, final int bytes, final boolean toPool) {
        add(type, DATA_BYTES_DISPOSED, bytes);
    }

    /**
     * Bytes of entity backing data allocated and not yet disposed, over all entity classes.
     */
    public long getOffHeapMemoryUsedLive() {
        // Example: class A allocated 1000 data bytes and disposed 400, class B allocated and
        // disposed 200, so live is 600 + 0 = 600.
        long live = 0;
        // The key set iterator is weakly consistent and each slot is read separately, so events
        // arriving meanwhile may or may not be counted.
        for (Class<?> type : entities.keySet()) {
            live += get(type, DATA_BYTES_ALLOCATED) - get(type, DATA_BYTES_DISPOSED);
        }
        return live;
    }

    /**
     * Bytes of direct buffers that the JVM holds beyond the live entity data.
     */
    public long getOffHeapMemoryUsedPooled() {
        // Example: 10000 bytes of direct capacity and 600 live gives 9400; if live ever exceeds
        // the capacity the result is held at 0 rather than going negative.
        return Math.max(0, iobufCounters.getDirectBufferAllocBytes() - getOffHeapMemoryUsedLive());
    }

    public NativeStatsCounters getNativeStatsCounters() {
        return nativeCounters;
    }

    public IOBufferStatsCounters getIOBufferStatsCounters() {
        return iobufCounters;
    }
}
