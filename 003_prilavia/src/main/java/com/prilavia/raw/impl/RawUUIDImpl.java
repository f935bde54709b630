/*
 * Holds a UUID as two longs plus an initialized flag, so no UUID object is kept between uses.
 * Every write goes through initialize or clear, which call checkWritable, so an immutable holder
 * can take one value. Only reset empties it unconditionally. getValue builds a new UUID from the
 * longs on each call.
 */
package com.prilavia.raw.impl;

import com.prilavia.lang.XString;
import com.prilavia.raw.RawUUID;

import java.util.UUID;

/**
 * RawUUID held as its two longs. A holder created immutable takes a value once (until reset);
 * a mutable one may be set again and again.
 */
public final class RawUUIDImpl implements RawUUID {

    private final boolean mutable;
    private boolean initialized;
    private long msb;
    private long lsb;

    private RawUUIDImpl(boolean mutable) {
        this.mutable = mutable;
    }

    public static RawUUIDImpl create(boolean mutable) {
        return new RawUUIDImpl(mutable);
    }

    /**
     * Creates an immutable holder of the given value (an empty one for null).
     */
    public static RawUUIDImpl create(UUID value) {
        final RawUUIDImpl raw = new RawUUIDImpl(false);
        raw.initialize(value);
        return raw;
    }

    /**
     * Throws only when the holder already holds a value and is immutable, so an empty immutable
     * holder still accepts its first value.
     */
    private void checkWritable() {
        if (initialized && !mutable) {
            throw new IllegalStateException("raw uuid is immutable");
        }
    }

    public final void initialize(long msb, long lsb) {
        checkWritable();
        this.msb = msb;
        this.lsb = lsb;
        this.initialized = true;
    }

    public final void initialize(UUID value) {
        if (value == null) {
            // With a null value, an immutable holder that already holds a value throws instead of
            // being emptied.
            checkWritable();
            reset();
        }
        else {
            initialize(value.getMostSignificantBits(), value.getLeastSignificantBits());
        }
    }

    /**
     * Empties the holder, mutable or not.
     */
    public final void reset() {
        // Skips checkWritable, so this is the one way to empty an immutable holder that holds a
        // value. The longs are zeroed so that equals treats every empty holder alike.
        initialized = false;
        msb = 0;
        lsb = 0;
    }

    @Override
    public final void clear() {
        checkWritable();
        reset();
    }

    @Override
    public final boolean isInitialized() {
        return initialized;
    }

    @Override
    public final UUID getValue() {
        // Builds a new UUID on each call.
        return initialized ? new UUID(msb, lsb) : null;
    }

    @Override
    public final long getMostSignificantBits() {
        return msb;
    }

    @Override
    public final long getLeastSignificantBits() {
        return lsb;
    }

    @Override
    public final void initializeRandom() {
        initialize(UUID.randomUUID());
    }

    @Override
    public final void initializeFrom(RawUUID other) {
        if (other == null || !other.isInitialized()) {
            // A null or empty source goes through clear, which throws for an immutable holder that
            // holds a value.
            clear();
        }
        else {
            initialize(other.getMostSignificantBits(), other.getLeastSignificantBits());
        }
    }

    @Override
    public final void initializeFrom(XString value) {
        if (value == null || value.isNull()) {
            clear();
        }
        else {
            // UUID.fromString throws IllegalArgumentException for a string not in UUID form.
            initialize(UUID.fromString(value.toString()));
        }
    }

    @Override
    public final void setValue(UUID value) {
        initialize(value);
    }

    @Override
    public final void copyInto(RawUUID target) {
        // Writes the longs directly when the target is this class. Any other RawUUID is filled
        // through its own initializeFrom.
        if (target instanceof RawUUIDImpl) {
            final RawUUIDImpl raw = (RawUUIDImpl) target;
            if (initialized) {
                raw.initialize(msb, lsb);
            }
            else {
                raw.clear();
            }
        }
        else {
            target.initializeFrom(this);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof RawUUIDImpl)) {
            return false;
        }
        final RawUUIDImpl other = (RawUUIDImpl) obj;
        // Two empty holders are equal because reset leaves both longs at zero.
        return initialized == other.initialized && msb == other.msb && lsb == other.lsb;
    }

    @Override
    public final int hashCode() {
        // XORs each long with its upper half and keeps the low 32 bits. For example, msb =
        // 0x100000002 and lsb = 0 give 0x100000002 ^ 0x1 = 0x100000003, which becomes 3.
        return (int) (msb ^ (msb >>> 32) ^ lsb ^ (lsb >>> 32));
    }

    @Override
    public final String toString() {
        return initialized ? getValue().toString() : "null";
    }
}
