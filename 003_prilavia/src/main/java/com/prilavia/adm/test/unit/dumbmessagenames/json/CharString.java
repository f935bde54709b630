package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")

public final class CharString extends XAbstractPooledString<CharString> {

    /**
     * Default pool used by all static create methods, set once in the static initializer.
     */
    public static final Factory FACTORY;

    static {
        // The runtime compatibility check runs before FACTORY is assigned. If the check throws,
        // CharString fails to initialize and FACTORY stays unusable.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", CharString.class);
        FACTORY = new Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<CharString> {

        /**
         * Only this class can build the default factory. Other pools go through newFactory.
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
        protected final Class<CharString> getType() {
            return CharString.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final CharString create(boolean isNative, boolean mutable, int stringLength) {
            return new CharString(isNative, mutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final CharString[] newArray(int size) {
            // The generic base cannot allocate CharString arrays itself, so this method supplies
            // them.
            return new CharString[size];
        }
    }

    public static Factory newFactory(
        String name, int stringLength, boolean sizeGrowthEnabled,
        int preallocatedInstanceCount, boolean preallocationEnabled,
        boolean nativeEnabled) {

        // The arguments are reordered to match the Factory constructor: nativeEnabled goes third,
        // sizeGrowthEnabled fourth and preallocationEnabled sixth.
        return new Factory(
            name, stringLength, nativeEnabled, sizeGrowthEnabled, preallocatedInstanceCount,
            preallocationEnabled);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }


    /**
     * Private, so every CharString is built by a Factory.
     */
    private CharString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Static method to pull a CharString instance from associated pool.
     *
     * @return CharString instance from associated pool.
     */
    public static final CharString create() {
        return FACTORY.create();
    }

    /**
     * Static method to pull a CharString instance from associated pool
     * with a mutabilityStatus set to mutable = false and a given string value.
     *
     * @param value String value to initialize the new CharString value.
     *
     * @return New CharString instance from associated pool.
     */
    public static final CharString create(String value) {
        // Without an explicit flag, the returned instance is immutable.
        return FACTORY.create(value, false);
    }

    /**
     * Static method to pull a CharString instance from associated pool
     * with mutabilityStatus set to the given mutability value.
     *
     * @param mutable Boolean representing if the object is mutable or not.
     *
     * @return CharString instance from associated pool.
     */
    public static final CharString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Static method to pull a CharString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given string value.
     *
     * @param initialValue String value to initialize the new CharString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New CharString instance from associated pool.
     */
    public static final CharString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Static method to pull a CharString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given XString value.
     *
     * @param initialValue XString value to initialize the new CharString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New CharString instance from associated pool.
     */
    public static final CharString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
