package com.prilavia.io;

import cern.colt.map.OpenIntIntHashMap;

import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlEnv;
import com.prilavia.util.UtlLinkedLongMap;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.lang.reflect.Constructor;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Mutable, managed byte buffer that wraps a <code>ByteBuffer</code>.
 * <p>
 * Buffers are managed by a reference-counted ownership model where a created buffer has an ownership count of
 * 1. Ownership can be incremented via {@link #acquire()}. When the owner no longer needs (or extended ownership) to a buffer it 
 * can call {@link #dispose()} to decrement the ownership count. When the ownership reaches 0, the buffer is 
 * returned back to the bucketed pool it was retrieved from.
 * <p> 
 * Buffers can be direct ({@link #isNative} = true) or heap and are created and tracked by an object pool based on 
 * their capacity.
 * 
 * @see #isNativeXIOBufferEnabled()
 */
@SuppressWarnings("unchecked")
public class IOBuffer
    implements
        UtlPool.Item<IOBuffer>,
        UtlReferenceTracker.HasReferenceTracker
{
    /**
     * Flag to turn off native IOBuffers.
     */
    public static final boolean DISABLE_NATIVE_BUFFERS = UtlEnv.getValue(
        "nv.xiobuf.disablenative",
        UtlEnv.getValue("nv.pkt.iobuf.disablenative", false)
    );

    /**
     * Whether buffers are created by the PktIOBuffer provider.
     */
    private static final boolean USE_PKTIOBUFFER = UtlEnv.getValue(
        "nv.xiobuf.usepacketiobuffer",
        true
    );
    
    /**
     * When enabled all small native buffers are sliced from a single master direct ByteBuffer rather than
     * from one master buffer per slab size.
     */
    private static final boolean USE_SINGLEMASERDIRECTBUFFER = UtlEnv.getValue(
        "nv.xiobuf.usesinglemasterdirectbuffer",
        false
    );
    
    
    /**
     * The configured IOBufferProvider to use.
     */
    private static IOBufferProvider provider;
    static {
        // The provider is chosen once at class load and builds every pooled buffer through
        // Factory.createItem.
        if (!USE_PKTIOBUFFER) {
            provider = new Provider();
        } else {
            try {
                Class<?> providerClass = Class.forName("com.prilavia.pkt.PktIOBuffer$Provider");
                Constructor<?> providerConstructor = providerClass.getDeclaredConstructor();
                providerConstructor.setAccessible(true);
                provider = (IOBufferProvider) providerConstructor.newInstance();
            } catch (Exception e) {
                // Rethrowing as an Error fails class initialization, so IOBuffer is unusable if
                // the provider cannot load.
                InternalError ie = new InternalError("Error loading PktIOBuffer provider class");
                ie.initCause(e);
                throw ie;
            }
        }
    }

    /**
     * Interface for XIOBuffer providers.
     */
    protected static interface IOBufferProvider {
        /**
         * Called to create a new XIOBuffer instance.
         * 
         * @param capacity The capacity for the buffer.
         * @param isNative Whether or not this will use a direct byte buffer.
         * 
         * @return The new XIOBuffer instance.
         */
        IOBuffer create(int capacity, boolean isNative);

        /**
         * Called by the factory to create an array of XIOBuffer instances.
         * 
         * @param size The size of the array to create.
         * 
         * @return The new XIOBuffer array.
         */
        IOBuffer[] createArray(int size);
    }

    private static final class Provider
        implements
            IOBufferProvider
    {
        @Override
        public final IOBuffer create(int capacity, boolean isNative)
        {
            return new IOBuffer(capacity, isNative);
        }

        @Override
        public final IOBuffer[] createArray(int size)
        {
            return new IOBuffer[size];
        }
    }

    /**
     * These are int shifts widened to long, so all three fit without overflow.
     */
    private static final long gb = 1 << 30;
    private static final long mb = 1 << 20;
    private static final long kb = 1 << 10;

    private static final int SMALLEST_SLAB_SIZE = 32;

    /**
     * Table of direct slabbed pools.
     */
    private static final Factory[] directPoolFactories =
    {
        new Factory(32, true),
        new Factory(64, true),
        new Factory(128, true),
        new Factory(256, true),
        new Factory(512, true),
        new Factory(1 * (int) (kb), true),
        new Factory(2 * (int) (kb), true),
        new Factory(4 * (int) (kb), true),
        new Factory(8 * (int) (kb), true),
        new Factory(16 * (int) (kb), true),
        new Factory(32 * (int) (kb), true),
        new Factory(64 * (int) (kb), true),
        new Factory(128 * (int) (kb), true),
        new Factory(256 * (int) (kb), true),
        new Factory(512 * (int) (kb), true),
        new Factory(1 * (int) (mb), true),
        new Factory(2 * (int) (mb), true),
        new Factory(4 * (int) (mb), true),
        new Factory(8 * (int) (mb), true),
    };

    /**
     * Direct buffer pool array indexed with the slab number.
     */
    private static final UtlPool<IOBuffer>[] directPools;

    /**
     * Table of heap slabbed pools.
     */
    private static final Factory[] heapPoolFactories =
    {
        new Factory(32, false),
        new Factory(64, false),
        new Factory(128, false),
        new Factory(256, false),
        new Factory(512, false),
        new Factory(1 * (int) (kb), false),
        new Factory(2 * (int) (kb), false),
        new Factory(4 * (int) (kb), false),
        new Factory(8 * (int) (kb), false),
        new Factory(16 * (int) (kb), false),
        new Factory(32 * (int) (kb), false),
        new Factory(64 * (int) (kb), false),
        new Factory(128 * (int) (kb), false),
        new Factory(256 * (int) (kb), false),
        new Factory(512 * (int) (kb), false),
        new Factory(1 * (int) (mb), false),
        new Factory(2 * (int) (mb), false),
        new Factory(4 * (int) (mb), false),
        new Factory(8 * (int) (mb), false),
    };

    /**
     * Heap buffer pool array indexed with the slab number.
     */
    private static final UtlPool<IOBuffer>[] heapPools;

    /**
     * Initialize the pool systems.
     */
    static {
        // Create heap buffer pools.
        heapPools = UtlPool.createPoolArray(heapPoolFactories.length);
        for (int i = 0; i < heapPoolFactories.length; i++) {
            heapPools[i] = UtlPool.create(
                "iobuf",
                "heap-" + memToStr(heapPoolFactories[i].slabSize),
                heapPoolFactories[i],
                UtlPool.Params.create()
                    .setThreaded(true)
                    .setDetachedWash(true)
            );
        }
    }

    /**
     * Initialize slabbing systems.
     */
    static final private OpenIntIntHashMap slabTable;
    static {
        // Setup slab table.
        slabTable = new OpenIntIntHashMap();
        for (int i = 0; i < heapPoolFactories.length; i++) {
            // assume 2^x starting with 2^5 (32). To determine the index, we
            // compute log(2^(x)) to get x
            // eg. index 0 is 2^5, we should store a 5.
            slabTable.put(heapPoolFactories[i].slabSize, (int) (Math.log(heapPoolFactories[i].slabSize) / Math.log(2)));
        }
    }

    /**
     * The math to do slabs mapping can be taxing so we pre-compute some numbers that are used in slabbing
     */
    private static final int SLAB_SHIFT_FACTOR = slab(SMALLEST_SLAB_SIZE);

    /**
     * To standardize native buffer allocation chunking, we rely on an optimal native size that is used when allocating 
     * necessary native space are the increment.
     */
    private static final int NATIVE_PAGE_SIZE = UtlEnv.getValue(
        "nv.iobuf.native.pagesize",
        8192
    );

    /**
     * Initialize the native pool system.
     */
    static {
        // Create direct buffer pools.
        directPools = UtlPool.createPoolArray(directPoolFactories.length);
        for (int i = 0; i < directPoolFactories.length; i++) {
            directPools[i] = UtlPool.create(
                "iobuf",
                "native-" + memToStr(directPoolFactories[i].slabSize),
                directPoolFactories[i],
                UtlPool.Params.create()
                    .setThreaded(true)
                    .setDetachedWash(true)
            );
        }
    }

    /**
     * Direct buffer table used for slices.
     * Each is a table of the master direct byte buffers used to service allocations.
     */
    private static final UtlLinkedLongMap<ByteBuffer> masterDirectBufferTable;
    static {
        // initialize our master direct buffers that we slice from
        masterDirectBufferTable = new UtlLinkedLongMap<ByteBuffer>();
        if (USE_SINGLEMASERDIRECTBUFFER) {
            // put the master buffer
            masterDirectBufferTable.put(0, ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
        } else {
            // add a master buffer for each slab size smaller than a page
            for (int i = 0; i < directPoolFactories.length; i++) {
                // Sizes at or above the page size get no master, because allocateDirect gives them
                // their own direct buffer.
                if (directPoolFactories[i].slabSize < NATIVE_PAGE_SIZE) {
                    masterDirectBufferTable.put(
                        directPoolFactories[i].slabSize,
                        ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE)
                    );
                }
            }
        }

        if (UtlEnv.getValue("nv.native.configtrace", false)) {
            System.out.println("NATIVE IO BUFFERS ARE " + (!DISABLE_NATIVE_BUFFERS ? "ENABLED" : "DISABLED"));
        }
    }

    /**
     * Returns whether or not native IOBuffer are enabled.
     */
    public static final boolean isNativeXIOBufferEnabled()
    {
        return !DISABLE_NATIVE_BUFFERS;
    }

    /**
     * Returns whether all small native buffers are sliced from a single master direct ByteBuffer.
     */
    public static final boolean isSingleMasterDirectBufferEnabled()
    {
        return USE_SINGLEMASERDIRECTBUFFER;
    }

    private static final class Factory
        implements
            UtlPool.Factory<IOBuffer>
    {
        final int slabSize;
        final boolean isNative;

        Factory(int slabSize, boolean isNative)
        {
            this.slabSize = slabSize;
            this.isNative = isNative;
        }

        @Override
        public final IOBuffer createItem(Object object)
        {
            // The pool argument is ignored. Every item in this pool has exactly slabSize capacity.
            return provider.create(slabSize, isNative);
        }

        @Override
        public final IOBuffer[] createItemArray(int size)
        {
            return provider.createArray(size);
        }
    }

    private int length;
    private int highwater;

    private final boolean isNative;
    private final ByteBuffer buffer;
    private final int capacity;
    private final AtomicInteger ownershipCount;
    private final UtlReferenceTracker refTracker;

    private UtlPool<IOBuffer> pool;
    private boolean nowipe;

    /**
     * Initialize a wrapper mutable buffer
     */
    private IOBuffer(ByteBuffer buffer)
    {
        this.buffer = buffer;
        this.isNative = buffer.isDirect();
        // A wrapped buffer starts with its length equal to its full capacity and a highwater of 0.
        this.length = this.capacity = buffer.capacity();
        this.ownershipCount = new AtomicInteger(0);
        this.refTracker = (UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null);
    }

    /**
     * Initialize a mutable buffer with the given capacity.
     * 
     * @param capacity The capacity of the buffer.
     * @param isNative Whether or not the buffer is backed by a direct byte buffer.
     */
    protected IOBuffer(int capacity, boolean isNative)
    {
        this.isNative = isNative;
        this.buffer = isNative ? allocateDirect(capacity) : ByteBuffer.allocate(capacity);
        this.capacity = capacity;
        this.ownershipCount = new AtomicInteger(0);
        this.refTracker = (UtlReferenceTracker.enabled(getClass()) ? new UtlReferenceTracker(this) : null);
    }

    /**
     * Method that attempts to reuse direct buffer space where possible.
     */
    private final ByteBuffer allocateDirect(int size)
    {
        // Don't route everything through caching
        if (size < NATIVE_PAGE_SIZE) {
            // need to sync this.
            synchronized (masterDirectBufferTable) {
                // see if we can get one that big
                ByteBuffer masterDirectBuffer = masterDirectBufferTable.get(
                    USE_SINGLEMASERDIRECTBUFFER ? 0 : size
                );

                // if the current master can't accommodate, allocate a new page
                if (masterDirectBuffer.remaining() < size) {
                    // The new page replaces the exhausted master. Slices already handed out still
                    // reference the old one, and its leftover bytes are never reused.
                    masterDirectBufferTable.put(USE_SINGLEMASERDIRECTBUFFER ? 0 : size, masterDirectBuffer = ByteBuffer.allocateDirect(NATIVE_PAGE_SIZE));
                }

                // Narrow the master to the next size bytes so slice() covers exactly that region.
                // Then move position past it and restore the limit to full capacity for the next
                // caller. With the default 8192-byte page, a 32-byte master serves 256 slices
                // before a new page is allocated.
                masterDirectBuffer.limit(masterDirectBuffer.position() + size);

                // return the new slice and update the next position in the
                // block
                ByteBuffer sliced = masterDirectBuffer.slice();
                masterDirectBuffer.position(masterDirectBuffer.limit()).limit(masterDirectBuffer.capacity());
                return sliced;
            }
        } else {
            // buffers of a page or more are allocated on their own
            return ByteBuffer.allocateDirect(size);
        }
    }

    /**
     * Retrieves a newly initialized mutable XIOBuffer instance with the provided configuration.
     * 
     * @param length The buffer's length.
     * @param highwater The buffer's highwater mark.
     * @param isNative Whether or not this is expected to be a direct {@link ByteBuffer} backed buffer.
     * 
     * @return The newly initialized mutable XIOBuffer instance.
     */
    public static IOBuffer create(int length, int highwater, boolean isNative)
    {
        // highwater is checked before length, so a negative length with a larger highwater reports
        // the highwater error.
        if (highwater > length) {
            throw new IllegalArgumentException("highwater cannot be more than the buffer length");
        } else if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }

        final int slab = slab(length);
        IOBuffer buffer;
        if (!DISABLE_NATIVE_BUFFERS && isNative) {
            // Unpooled buffers have no pool, so dispose never returns them and the ownership-count
            // checks are skipped for them.
            buffer = (slab < 0 ? provider.create(length, isNative) : directPools[slab].get(null));
        } else {
            buffer = (slab < 0 ? provider.create(length, isNative) : heapPools[slab].get(null));
        }

        // A buffer fresh from a pool has capacity equal to its slab size, for example 128 for a
        // length of 100. Length and the limit are then cut to the requested size.
        return buffer.undispose(length, highwater);
    }

    /**
     * Retrieves a newly initialized mutable XIOBuffer instance with the provided configuration. Its length and highwater are set equally.
     * 
     * @param length The buffer's length/highwater.
     * @param isNative Whether or not this is expected to be a direct {@link ByteBuffer} backed buffer.
     * 
     * @return The newly initialized mutable XIOBuffer instance.
     */
    public static IOBuffer create(int length, boolean isNative)
    {
        return create(length, length, isNative);
    }

    /**
     * Retrieves a newly initialized mutable Native XIOBuffer instance with the provided configuration.
     * 
     * @param length The buffer's length.
     * @param highwater The buffer's highwater mark.
     * 
     * @return The newly initialized mutable Native XIOBuffer instance.
     */
    public static IOBuffer createNative(int length, int highwater)
    {
        if (highwater > length) {
            throw new IllegalArgumentException("highwater cannot be more than the buffer length");
        } else if (length < 0) {
            throw new IllegalArgumentException("length must be >= 0");
        }

        final int slab = slab(length);
        // Unlike create, this ignores DISABLE_NATIVE_BUFFERS. For sizes without a slab it
        // constructs the buffer through the provider, as create does.
        IOBuffer buffer = (slab < 0 ? provider.create(length, true) : directPools[slab].get(null));
        return buffer.undispose(length, highwater);
    }

    /**
     * Retrieves a newly initialized mutable Native XIOBuffer instance with the provided configuration. Its length and highwater are set equally.
     * 
     * @param length The buffer's length/highwater.
     * 
     * @return The newly initialized mutable Native XIOBuffer instance.
     */
    public static IOBuffer createNative(int length)
    {
        return createNative(length, length);
    }

    /**
     * Wraps the provided {@link ByteBuffer}.
     * 
     * @param buffer The <code>ByteBuffer</code> to wrap.
     * 
     * @return The newly allocated wrapper.
     */
    public static IOBuffer wrap(ByteBuffer buffer)
    {
        // The constructor leaves the count at 0 and this raises it to 1. A wrapped buffer has no
        // pool, so its length and capacity come from the ByteBuffer, and dispose never recycles
        // it.
        return new IOBuffer(buffer).acquire();
    }

    private static final String memToStr(long val)
    {
        if (val >= gb) {
            // For example, 1<<20 gives "1M", 2048 gives "2K" and 512 gives "512".
            return String.format("%.1f", (val / (1.0f * gb))) + "G";
        } else if (val >= mb) {
            return String.format("%d", (val / mb)) + "M";
        } else if (val >= kb) {
            return String.format("%d", (val / kb)) + "K";
        } else {
            return String.format("%d", val);
        }
    }

    /**
     * Fast method for mapping a size onto an appropriate slab index size.
     */
    public static final int slab(int x)
    {
        // sizes below the smallest slab map onto the smallest slab.
        x = Math.max(SMALLEST_SLAB_SIZE, x);

        // fast power of 2 scheme
        x--;
        // Smear the highest set bit into every lower bit, then add one, so x becomes the next
        // power of two. The decrement first keeps an exact power in place: 32 becomes 31 (binary
        // 11111), stays 31, then returns to 32. For 100, 99 becomes 127, then 128.
        x |= x >> 1;
        x |= x >> 2;
        x |= x >> 4;
        x |= x >> 8;
        x |= x >> 16;
        x++;

        // Only the 19 table sizes map to an index, which is the log2 of the size less 5. So 128
        // gives 7 - 5 = 2, the 128-byte pool. Sizes above 8M, or a length above 2^30 (the add
        // overflows to Integer.MIN_VALUE), give -1, and callers then build an unpooled buffer.
        return (slabTable.containsKey(x) ? slabTable.get(x) - SLAB_SHIFT_FACTOR : -1);
    }

    /**
     * Returns the smallest slab size.
     */
    public static final int smallestSlabSize()
    {
        return SMALLEST_SLAB_SIZE;
    }

    /**
     * Returns the number of defined slabs.
     */
    public static final int numSlabs()
    {
        // This equals the number of entries in the factory tables, which is 19.
        return slabTable.size();
    }

    /**
     * Sets the byte order of the underlying {@link ByteBuffer} to the provided order.
     * 
     * @param order The byte order to set
     * 
     * @return The buffer itself for chaining calls
     */
    public final IOBuffer setByteOrder(ByteOrder order)
    {
        this.buffer.order(order);
        return this;
    }

    /**
     * Returns the length of the buffer. The length of the buffer defines the range
     * of the buffer that can be marshalled by this mutable buffer.
     */
    public final int getLength()
    {
        return length;
    }

    /**
     * Adjust the highwater of the buffer for usage with writes to the underlying Buffer/channel. The high-water indicates bytes from the
     * beginning of the buffer that are <b>defined</b>. If the buffer is written beyond the high water, then the containing instance must adjust
     * the highwater.
     * 
     * @param val The new highwater value. This must be between 0 and the buffer's capacity.
     * 
     * @return The instance itself for chaining calls.
     */
    public final IOBuffer adjustHighwater(final int val)
    {
        if (val < 0) {
            throw new IllegalArgumentException("highwater (" + val + ") cannot be negative");
        } else if (val > capacity) {
            throw new IllegalArgumentException("highwater (" + val + ") exceeds capacity (" + capacity + ")");
        }

        // The highwater only ever rises, and length is pulled up to at least it. With highwater 10
        // and length 20, a val of 30 makes both 30 and sets the limit to 30, while a val of 5
        // changes nothing.
        highwater = Math.max(highwater, val);
        length = Math.max(length, highwater);
        buffer.limit(length);
        return this;
    }

    /**
     * Returns the high-water of the buffer for usage with writes to the underlying Buffer/channel.
     */
    public final int getHighwater()
    {
        return highwater;
    }

    /**
     * Returns the capacity of the buffer.
     */
    public final int getCapacity()
    {
        return capacity;
    }

    /**
     * Returns the underlying {@link ByteBuffer}.
     */
    public final ByteBuffer getBuffer()
    {
        return buffer;
    }

    /**
     * Whether or not this is a wrapper for a Direct byte buffer.
     */
    public final boolean isNative()
    {
        return isNative;
    }

    /**
     * Sets the buffer to nowipe mode so that the buffer is not wiped when it is next reinitialized (by default it is wiped). If a buffer holds
     * data that is not security related, this flag can be set.
     */
    public final IOBuffer setNoWipe()
    {
        this.nowipe = true;
        return this;
    }

    /**
     * Retains a claim to this instance. The ownership count is incremented and the claim can be relinquished by calling {@link #dispose()}.
     */
    public final IOBuffer acquire()
    {
        // increment ownership count.
        int val = ownershipCount.incrementAndGet();

        // tracing if present
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onAcquire(val);
        }

        // error previous state - for disposable buffers we do this as a
        // safeguard.
        if (val <= 1 && pool != null) {
            throw new IllegalStateException("attempt to acquire an already disposed IO buffer");
        }

        return this;
    }

    /**
     * Returns the number of times this buffer has been acquired (not released).
     */
    public final int getOwnerCount()
    {
        return ownershipCount.get();
    }

    /**
     * Relinquishes a prior claim to this buffer. If this drops the reference count to 0, then the buffer is freed up for reuse. Attempting to
     * dispose a pooled buffer whose reference count is already 0 is not allowed and will cause an exception to be thrown.
     */
    public final void dispose()
    {
        int val = ownershipCount.decrementAndGet();

        // tracing if present.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onDispose(val);
        }

        // error dispose of unowned resource.
        if (val < 0 && pool != null) {
            throw new IllegalStateException("attempt to dispose an already disposed IO buffer");
        }

        // return to pool if reached 0
        if (val == 0 && pool != null) {
            // Only the owner whose dispose drops the count to exactly 0 returns the buffer, so it
            // is put back once.
            pool.put(this);
        }
    }

    /**
     * Undisposes the IOBuffer (because it was just retrieved from the pool), and initializes it with the new values. Returns the
     * IOBuffer itself.
     */
    private final IOBuffer undispose(int length, int highwater)
    {
        // Reset the byte order because a previous user may have changed it with setByteOrder.
        this.buffer.order(ByteOrder.BIG_ENDIAN);
        this.buffer.limit(this.length = length);
        this.highwater = highwater;
        // Pooled buffers must arrive with a count of 0, left by their last dispose. Any other
        // value means the buffer is still owned somewhere.
        int val = ownershipCount.getAndSet(1);

        // tracing if present.
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) {
            refTracker.onInit(1);
        }

        // error undispose of a resource that is still owned.
        if (val != 0 && pool != null) {
            throw new IllegalStateException(
                "attempt to undispose an IO buffer that's not disposed (val=" + val + ", pool=" + pool + ")"
            );
        }

        return this;
    }

    /**
     * Initialize the item. This clears the buffer and resets the highwater to 0. If the IOBuffer is not in <code>NoWipe</code> mode it will
     * also wipe the buffer contents up to the highwater; <code>NoWipe</code> mode ends here.
     */
    @Override
    public final IOBuffer init()
    {
        buffer.clear(); // this is a reset not an erase/wipe of the buffer.

        if (!nowipe) {
            // Wipe before highwater is reset below, since highwater bounds how much is erased.
            UtlBuffer.wipe(buffer, highwater);
        }
        nowipe = false;

        this.highwater = 0;
        return this;
    }

    /**
     * Sets the pool that the item is a part of. The purpose of the pool is so that the item can be returned when its reference count goes to 0.
     */
    @Override
    public final IOBuffer setPool(UtlPool<IOBuffer> pool)
    {
        this.pool = pool;
        return this;
    }

    /**
     * Returns the pool that the item is a part of.
     */
    @Override
    public final UtlPool<IOBuffer> getPool()
    {
        return pool;
    }

    /**
     * Returns the configured reference tracker or <code>null</code>.
     */
    @Override
    public final UtlReferenceTracker referenceTracker()
    {
        return refTracker;
    }

    /**
     * Returns a string representation of this buffer and its contents.
     */
    @Override
    public final String toString()
    {
        return "[native=" + isNative + ", ownerCount=" + ownershipCount.get() + ", buf=" + UtlBuffer.toString(
                buffer
            ) + ", highwater=" + highwater + "]";
    }

    /**
     * Returns a duplicated of this xiobuffer instance. The original buffer is left <b>untouched</b>.
     */
    public final IOBuffer copy()
    {
        IOBuffer duplicate = IOBuffer.create(this.length, this.isNative);
        // Only bytes up to the highwater are copied. The duplicate gets its own ownership count of
        // 1 and big-endian order, whatever this buffer's order is.
        UtlBuffer.copy(this.buffer, 0, duplicate.buffer, 0, this.highwater);
        duplicate.buffer.position(buffer.position());
        return duplicate;
    }

    // ---- newer API used by part 014 (native addresses and absolute accessors) ----

    /**
     * Unsafe, read by reflection, for the raw-address accessors below. All buffers are big endian
     * (see {@link #getByteOrder()}), so the address accessors swap bytes on little endian machines.
     */
    private static final sun.misc.Unsafe UNSAFE;
    private static final boolean SWAP = ByteOrder.nativeOrder() != ByteOrder.BIG_ENDIAN;
    static {
        try {
            java.lang.reflect.Field field = sun.misc.Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            UNSAFE = (sun.misc.Unsafe) field.get(null);
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    /**
     * Retrieves a native buffer whose length and highwater are the given length.
     */
    public static IOBuffer create(int length)
    {
        return createNative(length);
    }

    /**
     * Returns a buffer with at least the given capacity: the buffer itself if it is large enough,
     * else a new native one holding (if copy is set) the given buffer's defined bytes; the given
     * buffer is then disposed.
     */
    public static IOBuffer ensureCapacity(IOBuffer buffer, int capacity, boolean copy)
    {
        if (buffer.capacity >= capacity) {
            return buffer;
        }
        IOBuffer larger = createNative(capacity);
        if (copy) {
            UtlBuffer.copy(buffer.buffer, 0, larger.buffer, 0, buffer.length);
        }
        buffer.dispose();
        return larger;
    }

    /**
     * Copies bytes between native addresses; the ranges may overlap.
     */
    public static void copy(long srcAddress, int srcOffset, long destAddress, int destOffset, int length)
    {
        UNSAFE.copyMemory(srcAddress + srcOffset, destAddress + destOffset, length);
    }

    /**
     * The byte order that buffers are created with.
     */
    public static ByteOrder getByteOrder()
    {
        return ByteOrder.BIG_ENDIAN;
    }

    /**
     * Rounds a size up to the slab size that serves it; sizes beyond the largest slab are returned as is.
     */
    public static int slabSize(int size)
    {
        final int index = slab(size);
        return index < 0 ? size : 1 << (index + SLAB_SHIFT_FACTOR);
    }

    public static byte getByte(long address, int offset)
    {
        return UNSAFE.getByte(address + offset);
    }

    public static short getShort(long address, int offset)
    {
        short val = UNSAFE.getShort(address + offset);
        return SWAP ? Short.reverseBytes(val) : val;
    }

    public static int getInt(long address, int offset)
    {
        int val = UNSAFE.getInt(address + offset);
        return SWAP ? Integer.reverseBytes(val) : val;
    }

    public static void putByte(long address, int offset, byte val)
    {
        UNSAFE.putByte(address + offset, val);
    }

    /**
     * Returns the native address of this buffer's memory (native buffers only).
     */
    public final long getNativeAddress()
    {
        return UtlBuffer.getNativeBufferAddress(buffer);
    }

    /**
     * Returns the underlying {@link ByteBuffer} without any check.
     */
    public final ByteBuffer getBufferUnsafe()
    {
        return buffer;
    }

    /**
     * Takes the underlying {@link ByteBuffer} so that its position and limit can be set for a
     * channel operation; {@link #releaseBuffer()} restores them.
     */
    public final ByteBuffer takeBuffer()
    {
        return buffer;
    }

    public final IOBuffer releaseBuffer()
    {
        buffer.limit(length).position(0);
        return this;
    }

    public final byte getByte(int index)
    {
        return buffer.get(index);
    }

    public final short getShort(int index)
    {
        return buffer.getShort(index);
    }

    public final int getInt(int index)
    {
        return buffer.getInt(index);
    }

    public final IOBuffer putByte(int index, byte val)
    {
        buffer.put(index, val);
        return this;
    }

    /**
     * Copies bytes from the given index to the destination at its position, leaving the position as is.
     */
    public final IOBuffer getTo(int index, ByteBuffer dest, int length)
    {
        UtlBuffer.copy(buffer, index, dest, dest.position(), length);
        return this;
    }

    // ---- newer API used by part 020 (absolute accessors, UTF, growth) ----

    public final byte get(int index) { return buffer.get(index); }

    public final char getChar(int index) { return buffer.getChar(index); }

    public final long getLong(int index) { return buffer.getLong(index); }

    public final float getFloat(int index) { return buffer.getFloat(index); }

    public final double getDouble(int index) { return buffer.getDouble(index); }

    public final IOBuffer put(int index, byte val) { buffer.put(index, val); return this; }

    public final IOBuffer putChar(int index, char val) { buffer.putChar(index, val); return this; }

    public final IOBuffer putShort(int index, short val) { buffer.putShort(index, val); return this; }

    public final IOBuffer putInt(int index, int val) { buffer.putInt(index, val); return this; }

    public final IOBuffer putLong(int index, long val) { buffer.putLong(index, val); return this; }

    public final IOBuffer putFloat(int index, float val) { buffer.putFloat(index, val); return this; }

    public final IOBuffer putDouble(int index, double val) { buffer.putDouble(index, val); return this; }

    public final IOBuffer putFrom(int index, IOBuffer src, int srcOffset, int length)
    {
        UtlBuffer.copy(src.buffer, srcOffset, buffer, index, length);
        return this;
    }

    public final IOBuffer putFrom(int index, byte[] src, int srcOffset, int length)
    {
        UtlBuffer.copy(src, srcOffset, buffer, index, length);
        return this;
    }

    public final IOBuffer putFrom(int index, IOElasticBuffer src, int srcOffset, int length)
    {
        src.getTo(srcOffset, buffer, index, length);
        return this;
    }

    /**
     * The number of bytes the sequence takes in modified UTF-8 (a null sequence throws
     * NullPointerException).
     */
    public static int calculateUTFLength(CharSequence str)
    {
        return IOElasticBuffer.calculateUTFLength(java.util.Objects.requireNonNull(str));
    }

    /**
     * Writes the sequence at the index in modified UTF-8, without a length prefix; a null sequence
     * writes nothing.
     *
     * @return The number of bytes written.
     */
    public final int putCharSequenceUTF(int index, CharSequence str)
    {
        if (str == null) return 0;
        int pos = index;
        for (int i = 0; i < str.length(); i++) {
            final char c = str.charAt(i);
            if ((c >= 0x0001) && (c <= 0x007F)) {
                buffer.put(pos++, (byte)c);
            } else if (c > 0x07FF) {
                buffer.put(pos++, (byte)(0xE0 | ((c >> 12) & 0x0F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  6) & 0x3F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  0) & 0x3F)));
            } else {
                buffer.put(pos++, (byte)(0xC0 | ((c >>  6) & 0x1F)));
                buffer.put(pos++, (byte)(0x80 | ((c >>  0) & 0x3F)));
            }
        }
        return pos - index;
    }

    /**
     * Returns a buffer whose length is at least the given length, keeping the defined bytes: this
     * buffer when its capacity allows (its length is raised), else a larger one of the same kind
     * holding a copy, this one being disposed.
     */
    public final IOBuffer ensureCapacity(int length)
    {
        if (length <= this.length) {
            return this;
        }
        if (length <= capacity) {
            buffer.limit(this.length = length);
            return this;
        }
        final IOBuffer larger = create(length, isNative);
        UtlBuffer.copy(buffer, 0, larger.buffer, 0, this.length);
        dispose();
        return larger;
    }


    // ---- newer API used by part 010 (messages: raw-address writes, copies to and from addresses) ----

    private static final long BYTE_ARRAY_BASE = UNSAFE.arrayBaseOffset(byte[].class);

    private static Object base(ByteBuffer buffer)
    {
        return buffer.isDirect() ? null : buffer.array();
    }

    private static long offset(ByteBuffer buffer, int index)
    {
        return buffer.isDirect() ? UtlBuffer.getNativeBufferAddress(buffer) + index : BYTE_ARRAY_BASE + buffer.arrayOffset() + index;
    }

    public static void putShort(long address, int offset, short val)
    {
        UNSAFE.putShort(address + offset, SWAP ? Short.reverseBytes(val) : val);
    }

    public static void putInt(long address, int offset, int val)
    {
        UNSAFE.putInt(address + offset, SWAP ? Integer.reverseBytes(val) : val);
    }

    /**
     * Copies bytes of an array to native memory.
     */
    public static void putFrom(long address, int offset, byte[] src, int srcOffset, int length)
    {
        if (srcOffset < 0 || length < 0 || srcOffset + length > src.length) throw new IndexOutOfBoundsException();
        UNSAFE.copyMemory(src, BYTE_ARRAY_BASE + srcOffset, null, address + offset, length);
    }

    /**
     * Writes the characters of a sequence to native memory, one byte each (ASCII).
     *
     * @return The number of bytes written.
     */
    public static int putASCIICharSequence(long address, int offset, CharSequence str)
    {
        final int length = str.length();
        for (int i = 0; i < length; i++) {
            UNSAFE.putByte(address + offset + i, (byte)str.charAt(i));
        }
        return length;
    }

    /**
     * Copies bytes from the index to an array.
     */
    public final IOBuffer getTo(int index, byte[] dest, int destOffset, int length)
    {
        UtlBuffer.copy(buffer, index, dest, destOffset, length);
        return this;
    }

    /**
     * Copies bytes from the index to native memory.
     */
    public final IOBuffer getTo(int index, long address, int addrOffset, int length)
    {
        if (index < 0 || length < 0 || index + length > buffer.capacity()) throw new IndexOutOfBoundsException();
        UNSAFE.copyMemory(base(buffer), offset(buffer, index), null, address + addrOffset, length);
        return this;
    }

    /**
     * Copies bytes from the index to a buffer at the given offset (its position is left as is).
     */
    public final IOBuffer getTo(int index, ByteBuffer dest, int destOffset, int length)
    {
        UtlBuffer.copy(buffer, index, dest, destOffset, length);
        return this;
    }

    /**
     * Copies bytes from the index to another buffer at the given offset.
     */
    public final IOBuffer getTo(int index, IOBuffer dest, int destOffset, int length)
    {
        dest.putFrom(destOffset, this, index, length);
        return this;
    }

    /**
     * Copies bytes from native memory to the index.
     */
    public final IOBuffer putFrom(int index, long address, int addrOffset, int length)
    {
        if (index < 0 || length < 0 || index + length > buffer.capacity()) throw new IndexOutOfBoundsException();
        UNSAFE.copyMemory(null, address + addrOffset, base(buffer), offset(buffer, index), length);
        return this;
    }

    /**
     * Copies bytes from a buffer at the given offset (its position is left as is) to the index.
     */
    public final IOBuffer putFrom(int index, ByteBuffer src, int srcOffset, int length)
    {
        UtlBuffer.copy(src, srcOffset, buffer, index, length);
        return this;
    }
}
