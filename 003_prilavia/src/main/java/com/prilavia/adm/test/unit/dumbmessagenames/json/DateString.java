package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}")

public final class DateString extends XAbstractPooledString<DateString> {

    /**
     * Shared default pool for the static create methods, set once in the static initializer.
     */
    public static final Factory FACTORY;

    static {
        // The compatibility check runs before the default factory exists. When it throws,
        // DateString initialization fails and no instance can be created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", DateString.class);
        FACTORY = new Factory();
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<DateString> {

        /**
         * Private, so only the class itself creates the default factory. Other pools are built
         * with newFactory.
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
        protected final Class<DateString> getType() {
            return DateString.class;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final DateString create(boolean isNative, boolean mutable, int stringLength) {
            return new DateString(isNative, mutable, stringLength);
        }

        /**
         * {@inheritDoc}
         */
        @Override
        protected final DateString[] newArray(int size) {
            // Lets the generic base factory obtain DateString arrays, which it cannot create from
            // a type parameter.
            return new DateString[size];
        }
    }

    public static Factory newFactory(
        String name, int stringLength, boolean sizeGrowthEnabled,
        int preallocatedInstanceCount, boolean preallocationEnabled,
        boolean nativeEnabled) {

        // The constructor takes isNative third, so nativeEnabled is moved there. sizeGrowthEnabled
        // goes into the fourth slot and preallocationEnabled into the sixth.
        return new Factory(
            name, stringLength, nativeEnabled, sizeGrowthEnabled, preallocatedInstanceCount,
            preallocationEnabled);
    }

    public static Factory newFactory(String name, Map<String, Object> props) {
        return new Factory(name, props);
    }


    /**
     * Private, so every DateString comes from a Factory.
     */
    private DateString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Static method to pull a DateString instance from associated pool.
     *
     * @return DateString instance from associated pool.
     */
    public static final DateString create() {
        return FACTORY.create();
    }

    /**
     * Static method to pull a DateString instance from associated pool
     * with a mutabilityStatus set to mutable = false and a given string value.
     *
     * @param value String value to initialize the new DateString value.
     *
     * @return New DateString instance from associated pool.
     */
    public static final DateString create(String value) {
        // With no mutability flag given, the instance is always immutable.
        return FACTORY.create(value, false);
    }

    /**
     * Static method to pull a DateString instance from associated pool
     * with mutabilityStatus set to the given mutability value.
     *
     * @param mutable Boolean representing if the object is mutable or not.
     *
     * @return DateString instance from associated pool.
     */
    public static final DateString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Static method to pull a DateString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given string value.
     *
     * @param initialValue String value to initialize the new DateString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New DateString instance from associated pool.
     */
    public static final DateString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Static method to pull a DateString instance from associated pool
     * with a mutabilityStatus set to the given mutability value and a given XString value.
     *
     * @param initialValue XString value to initialize the new DateString value.
     * @param mutable      Boolean representing the mutabilityStatus value of the object.
     *
     * @return New DateString instance from associated pool.
     */
    public static final DateString create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
