package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")

public final class Currency extends XAbstractPooledString<Currency> {

    /**
     * Default pool behind the static create methods, assigned once in the static initializer.
     */
    public static final Factory FACTORY;

    static {
        // The compatibility check comes before FACTORY is created, so an incompatible runtime
        // fails class initialization instead of producing a pool.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", Currency.class);
        FACTORY = new Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<Currency> {

        /**
         * Private, so the default factory exists only as FACTORY. Named pools come from
         * newFactory.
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
        protected final Class<Currency> getType() {
            return Currency.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final Currency create(boolean isNative, boolean mutable, int stringLength) {
            return new Currency(isNative, mutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final Currency[] newArray(int size) {
            // The base factory is generic and cannot create Currency arrays, so this method
            // provides them.
            return new Currency[size];
        }
    }

    public static Factory newFactory(
        String name, int stringLength, boolean sizeGrowthEnabled,
        int preallocatedInstanceCount, boolean preallocationEnabled,
        boolean nativeEnabled) {

        // The parameters are passed in the Factory constructor's order: nativeEnabled third,
        // sizeGrowthEnabled fourth, preallocatedInstanceCount fifth and preallocationEnabled last.
        return new Factory(
            name, stringLength, nativeEnabled, sizeGrowthEnabled, preallocatedInstanceCount,
            preallocationEnabled);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }


    /**
     * Private, so instances are created only through a Factory.
     */
    private Currency(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Static method to pull a Currency instance from associated pool.
     *
     * @return Currency instance from associated pool.
     */
    public static final Currency create() {
        return FACTORY.create();
    }

    /**
     * Static method to pull a Currency instance from associated pool
     * with a mutabilityStatus set to mutable = false and a given string value.
     *
     * @param value String value to initialize the new Currency value.
     *
     * @return New Currency instance from associated pool.
     */
    public static final Currency create(String value) {
        // This overload always requests an immutable instance.
        return FACTORY.create(value, false);
    }

    /**
     * Static method to pull a Currency instance from associated pool
     * with mutabilityStatus set to the given mutability value.
     *
     * @param mutable Boolean representing if the object is mutable or not.
     *
     * @return Currency instance from associated pool.
     */
    public static final Currency create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Static method to pull a Currency instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given string value.
     *
     * @param initialValue String value to initialize the new Currency value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New Currency instance from associated pool.
     */
    public static final Currency create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Static method to pull a Currency instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given XString value.
     *
     * @param initialValue XString value to initialize the new Currency value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New Currency instance from associated pool.
     */
    public static final Currency create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
