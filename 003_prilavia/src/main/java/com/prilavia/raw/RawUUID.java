package com.prilavia.raw;

import com.prilavia.lang.XString;

import java.util.UUID;

/**
 * A reusable holder of a UUID.
 */
public interface RawUUID extends RawType {

    /**
     * Gets the value held, or null when not initialized.
     */
    public UUID getValue();

    /**
     * These read the stored bits without allocating a UUID. Test isInitialized to tell an empty
     * holder apart.
     */
    public long getMostSignificantBits();

    public long getLeastSignificantBits();

    /**
     * Sets a new random value.
     */
    public void initializeRandom();

    /**
     * Sets the value held by another holder (empties this one when the other is empty).
     */
    public void initializeFrom(RawUUID other);

    /**
     * Sets the value from its string form (as UUID.toString gives it).
     */
    public void initializeFrom(XString value);

    /**
     * Sets the value held by another holder, as generated getters set a default value.
     */
    public default void setValue(RawUUID other) {
        // Delegates, so an empty other empties this holder here too.
        initializeFrom(other);
    }

    /**
     * Sets the value held (empties the holder for null), as generated getters copy a UUID field into it.
     */
    public void setValue(UUID value);

    /**
     * Copies this holder's value into target.
     */
    public void copyInto(RawUUID target);
}
