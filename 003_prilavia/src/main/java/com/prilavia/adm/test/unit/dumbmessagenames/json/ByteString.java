package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")

public final class ByteString extends XAbstractPooledString<ByteString> {

    /**
     * Shared default factory that backs every static create method in this class. It is assigned
     * exactly once, in the static initializer.
     */
    public static final Factory FACTORY;

    static {
        // The runtime compatibility check runs before FACTORY is assigned, so a failed check stops
        // class initialization and no pooled ByteString can ever be handed out.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", ByteString.class);
        FACTORY = new Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<ByteString> {

        /**
         * Private, so the unnamed default factory can only be built here for FACTORY. Callers who
         * need another pool use newFactory.
         */
        private Factory() {
        }

        protected Factory(
            String name, int stringLength, boolean isNative, boolean pooled,
            int preallocationCount, boolean threaded) {

            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        /**
         * Gets the type of object associated with this object pool factory.
         *
         * @return Type of object associated with this object pool factory.
         */
        protected final Class<ByteString> getType() {
            return ByteString.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final ByteString create(boolean isNative, boolean mutable, int stringLength) {
            return new ByteString(isNative, mutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final ByteString[] newArray(int size) {
            // Supplies typed arrays to the generic base factory, since Java cannot create an array
            // of a type parameter.
            return new ByteString[size];
        }
    }

    public static Factory newFactory(
        String name, int stringLength, boolean sizeGrowthEnabled,
        int preallocatedInstanceCount, boolean preallocationEnabled,
        boolean nativeEnabled) {

        // The arguments are passed in the order the Factory constructor declares them, which is
        // not the order of this method's parameters. nativeEnabled moves to third place, and
        // sizeGrowthEnabled and preallocationEnabled fill the fourth and sixth slots.
        return new Factory(
            name, stringLength, nativeEnabled, sizeGrowthEnabled, preallocatedInstanceCount,
            preallocationEnabled);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }


    /**
     * Private, so instances come only from a factory's create(isNative, mutable, stringLength).
     */
    private ByteString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Static method to pull a ByteString instance from associated pool.
     *
     * @return ByteString instance from associated pool.
     */
    public static final ByteString create() {
        return FACTORY.create();
    }

    /**
     * Static method to pull a ByteString instance from associated pool
     * with a mutabilityStatus set to mutable = false and a given string value.
     *
     * @param value String value to initialize the new ByteString value.
     *
     * @return New ByteString instance from associated pool.
     */
    public static final ByteString create(String value) {
        // A value given without a mutability flag always yields an immutable instance.
        return FACTORY.create(value, false);
    }

    /**
     * Static method to pull a ByteString instance from associated pool
     * with mutabilityStatus set to the given mutability value.
     *
     * @param mutable Boolean representing if the object is mutable or not.
     *
     * @return ByteString instance from associated pool.
     */
    public static final ByteString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Static method to pull a ByteString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given string value.
     *
     * @param initialValue String value to initialize the new ByteString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New ByteString instance from associated pool.
     */
    public static final ByteString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Static method to pull a ByteString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given XString value.
     *
     * @param initialValue XString value to initialize the new ByteString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New ByteString instance from associated pool.
     */
    public static final ByteString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
