package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")

public final class DoubleString extends XAbstractPooledString<DoubleString> {

    /**
     * Default pool that every static create method draws from, assigned once in the static
     * initializer.
     */
    public static final Factory FACTORY;

    static {
        // The compatibility check runs first, so a mismatched runtime aborts class initialization
        // before FACTORY is assigned and before any DoubleString can be pooled.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", DoubleString.class);
        FACTORY = new Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<DoubleString> {

        /**
         * Private, so the default factory can only be created for FACTORY. Custom pools use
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
        protected final Class<DoubleString> getType() {
            return DoubleString.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final DoubleString create(boolean isNative, boolean mutable, int stringLength) {
            return new DoubleString(isNative, mutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final DoubleString[] newArray(int size) {
            // Gives the generic base factory typed DoubleString arrays, which it cannot create on
            // its own.
            return new DoubleString[size];
        }
    }

    public static Factory newFactory(
        String name, int stringLength, boolean sizeGrowthEnabled,
        int preallocatedInstanceCount, boolean preallocationEnabled,
        boolean nativeEnabled) {

        // The arguments follow the Factory constructor's order rather than this method's:
        // nativeEnabled third, sizeGrowthEnabled fourth, preallocationEnabled sixth.
        return new Factory(
            name, stringLength, nativeEnabled, sizeGrowthEnabled, preallocatedInstanceCount,
            preallocationEnabled);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }


    /**
     * Private, so only a Factory constructs DoubleString instances.
     */
    private DoubleString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Static method to pull a DoubleString instance from associated pool.
     *
     * @return DoubleString instance from associated pool.
     */
    public static final DoubleString create() {
        return FACTORY.create();
    }

    /**
     * Static method to pull a DoubleString instance from associated pool
     * with a mutabilityStatus set to mutable = false and a given string value.
     *
     * @param value String value to initialize the new DoubleString value.
     *
     * @return New DoubleString instance from associated pool.
     */
    public static final DoubleString create(String value) {
        // A value supplied without a mutability flag always produces an immutable instance.
        return FACTORY.create(value, false);
    }

    /**
     * Static method to pull a DoubleString instance from associated pool
     * with mutabilityStatus set to the given mutability value.
     *
     * @param mutable Boolean representing if the object is mutable or not.
     *
     * @return DoubleString instance from associated pool.
     */
    public static final DoubleString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Static method to pull a DoubleString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given string value.
     *
     * @param initialValue String value to initialize the new DoubleString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New DoubleString instance from associated pool.
     */
    public static final DoubleString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Static method to pull a DoubleString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given XString value.
     *
     * @param initialValue XString value to initialize the new DoubleString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New DoubleString instance from associated pool.
     */
    public static final DoubleString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
