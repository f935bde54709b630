package com.prilavia.adm.test.unit.evo.v1.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Instances of this class should be obtained via the class factory.
 * 
 * @see SocialSecurityNumber#create()
 * @see SocialSecurityNumber#create(String)
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", buildInfo = "${build.version.string}", date = "3/6/24 10:39 PM" )
@SuppressWarnings("unused")
public final class SocialSecurityNumber extends XAbstractPooledString<SocialSecurityNumber> {

    static {
        // Runs at class load, so a runtime at an incompatible level fails before any instance or
        // factory is created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    /**
     * A factory for creating instances of the class
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {

        /**
         * The private constructor is used only for FACTORY; other factories come from newFactory.
         */
        private Factory() {}

        /**
         * Constructs a SocialSecurityNumber.Factory according to the supplied parameters.
         * 
         * @param name The pool name.
         * @param stringLength The initial string length.
         * @param isNative Whether instances are native.
         * @param pooled Whether instances are pooled.
         * @param preallocationCount The number of instances to preallocate.
         * @param threaded Whether the factory is used from multiple threads.
         */
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled,  int preallocationCount, boolean threaded) {
            // Parameter order differs from newFactory, which takes pooled before isNative; keep
            // the two in step when editing.
            super(name, stringLength, isNative, pooled,  preallocationCount, threaded);
        }

        /**
         * Constructs a SocialSecurityNumber.Factory according to the supplied properties.
         * 
         * @param name The pool name.
         * @param properties The factory properties.
         */
        protected Factory(String name, Map<String, Object> properties) {
            super(name,  properties);
        }

        /**
         * @return the class type created by this factory
         */
        protected final Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        /**
         * @see XAbstractPooledString.PooledStringFactory#create
         */
        @Override
        protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int stringLength) {
            // Pooled strings are built only through the factory because the constructor is
            // private.
            return new SocialSecurityNumber(isNative, mutable, stringLength);
        }

        /**
         * @see XAbstractPooledString.PooledStringFactory#newArray
         */
        @Override
        protected final SocialSecurityNumber[] newArray(int size) {
            return new SocialSecurityNumber[size];
        }

        /**
         * @return the default initial string size in characters
         */
        protected final int getDefaultInitialStringLength() {
            // Twelve characters is the starting capacity when no length is given.
            return 12;
        }
    }

    /**
     * Creates a SocialSecurityNumber.Factory instance according to the supplied parameters.
     * @param name The pool name.
     * @param stringLength The initial string length.
     * @param pooled Whether instances are pooled.
     * @param preallocationCount The number of instances to preallocate.
     * @param threaded Whether the factory is used from multiple threads.
     * @param isNative Whether instances are native.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // Arguments are reordered here to match the Factory constructor, which takes isNative
        // second.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Creates a SocialSecurityNumber.Factory instance according to the supplied properties.
     * @param name The pool name.
     * @param properties The factory properties.
     */
    public static Factory newFactory(String name, Map<String, Object> properties) {
        return new Factory(name, properties);
    }

    private SocialSecurityNumber(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * The default factory for this type
     */
    public final static Factory FACTORY = new Factory();

    /**
     * @return A new SocialSecurityNumber instance.
     */
    public final static SocialSecurityNumber create() {
        return FACTORY.create();
    }
    
    /**
     * Creates a new immutable instance of SocialSecurityNumber with the supplied string value.
     * @param initialValue The initial value
     * 
     * @return A new SocialSecurityNumber instance constructed with the initial value set
     */
    public final static SocialSecurityNumber create(String initialValue) {
        // Instances made from a string this way are immutable.
        return FACTORY.create(initialValue, false);
    }

    /**
     * Creates a new instance of SocialSecurityNumber.
     * @param mutable whether or not the instance is mutable
     * 
     * @return A new instance of SocialSecurityNumber
     */
    public final static SocialSecurityNumber create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
     * Creates a new instance of SocialSecurityNumber.
     * @param initialValue The initial value to set
     * @param mutable whether or not the instance is mutable
     * 
     * @return A new instance of SocialSecurityNumber with the supplied initial value
     */
    public final static SocialSecurityNumber create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates a new instance of SocialSecurityNumber.
     * @param initialValue The initial value to set
     * @param mutable whether or not the instance is mutable
     * 
     * @return A new instance of SocialSecurityNumber with the supplied initial value
     */
    public final static SocialSecurityNumber create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
