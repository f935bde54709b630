package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class BigInteger extends XAbstractPooledString<BigInteger> {

    static {
        // The static block comes before FACTORY, so an incompatible runtime fails class
        // initialization before any factory or string is made.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", BigInteger.class);
    }
    /**
     * Default shared factory that all the static create methods use.
     */
    public static final BigInteger.Factory FACTORY = new BigInteger.Factory();

    /**
    * A BigInteger Factory that can provides a factory which can create BigInteger
    * strings.
    */
    public static class Factory extends PooledStringFactory<BigInteger> {
        /**
         * Private, so outside this class new factories come only from newFactory or from
         * subclasses using the protected constructors.
         */
        private Factory() {
        }
        protected Factory(final String name,final int stringLength,final boolean isNative,final boolean pooled,final int preallocationCount,final boolean threaded)
         {  super(name, stringLength, isNative, pooled, preallocationCount, threaded); }
        protected Factory(final String name, final Map<String,Object> props)
         {  super(name, props); }
        /**
         * Reports the concrete string class this factory produces.
         */
        protected final Class<BigInteger> getType() {
            return BigInteger.class;
        }

        /**
         * Called by the base factory whenever it needs a new instance, because the string's
         * constructor is private.
         */
        @Override
        protected final BigInteger create(final boolean isNative,final boolean mutable,final int stringLength) {
            return new BigInteger(isNative, mutable, stringLength);
        }
        /**
         * Gives the base factory correctly typed arrays for its pool.
         */
        @Override
        protected final BigInteger[] newArray(final int size) {
            return new BigInteger[size];
        }
    }

    /**
    * Returns a factory for this string type with a custom configuration.
    * @param name
    * The name that uniquely identifies this factory.
    * @param stringLength
    * The default string length for strings created by this factory.
    * @param pooled
    * Whether or not the factory should cache strings.
    * @param preallocationCount
    * How many strings instances should be preallocated
    * @param threaded
    * Whether the string object will have thread aware thread local behavior in pooled factories.
    * @param isNative
    * Whether strings are created with off heap (native) memory.
    */
    public static BigInteger.Factory newFactory(final String name,final int stringLength,final boolean pooled,final int preallocationCount,final boolean threaded,final boolean isNative) {
        // The parameter order differs here: isNative is moved from last to second place to match
        // the constructor.
        return new BigInteger.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }


    /**
    * Creates an BigInteger factory with a custom configuration.
    * @param name
    * The name that uniquely identifies this factory.
    * @param props
    * A key value map of properties that allow for configuring the factory.
    */
    public static BigInteger.Factory newFactory(final String name,final Map<String,Object> props) {
        return new BigInteger.Factory(name, props);
    }

    /**
     * Private, so instances exist only through a factory.
     */
    private BigInteger(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }


    /**
    * Creates an BigInteger from the default factory
    * @return The newly create BigInteger
    */
    public static final BigInteger create() {
        return FACTORY.create();
    }

    /**
        * Creates an immutable BigInteger from the default factory
        * @param value the value of the new BigInteger
        * @return the new BigInteger
        */
    public static final BigInteger create(final String value) {
        // Passes false, so strings from this overload are always immutable.
        return FACTORY.create(value, false);
    }

    /**
    * Creates an BigInteger from the default factory
    * @param mutable whether or not the string should be mutable
    * @return The newly create BigInteger
    */
    public static final BigInteger create(final boolean mutable) {
        return FACTORY.create(mutable);
    }

    /**
    * Creates an BigInteger from the default factory
    * @param initialValue the value of the new BigInteger
    * @param mutable whether or not the string should be mutable
    * @return The newly create BigInteger
    */
    public static final BigInteger create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Copies the value from another XString rather than from a java String.
     */
    public static final BigInteger create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
