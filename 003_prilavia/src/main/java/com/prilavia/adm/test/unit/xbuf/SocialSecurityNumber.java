package com.prilavia.adm.test.unit.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.lang.XString;

import java.util.Map;

// @type SocialSecurityNumber
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber>
{
    /**
     * Fails class initialisation if the runtime is not compatible with level 4.1.0, before any
     * instance can be made.
     */
    static
    {
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    /**
     * Shared default factory behind every static create method below.
     */
    public static final com.prilavia.adm.test.unit.xbuf.SocialSecurityNumber.Factory FACTORY = new Factory();

    /**
     * The factory that is used to create instances of SocialSecurityNumber objects.
     */
    public static class Factory extends PooledStringFactory<SocialSecurityNumber>
    {
        /**
         * Privately constructed factory
         */
        private Factory()
        {
        }

        /**
         * Constructor
         * @param name the name of the factory.
         * @param stringLength the maximum string length of objects created from this factory.
         * @param nativeStorageEnabled if true the native cstr is used otherwise a java String is used.
         * @param pooledInstances If true, instances will be by default pooled instances
         * @param preallocationCount the number of instances to preallocate in the pool
         * @param threaded If true the pool will allow objects to be taken from a different thread from the one returning them to the pool
         */
        protected Factory(String name, int stringLength, boolean nativeStorageEnabled, boolean pooledInstances, int preallocationCount, boolean threaded)
        {
            super(name, stringLength, nativeStorageEnabled, pooledInstances, preallocationCount, threaded);
        }

        /**
         * Constructor, constructs factory params from map
         * @param name the name of the factory
         * @param factoryParams the params to use
         */
        protected Factory(final String name, final Map<String, Object> factoryParams)
        {
            super(name, factoryParams);
        }

        /**
         * Lets the pooled base factory know the concrete class it hands out.
         */
        protected final Class<SocialSecurityNumber> getType()
        {
            return SocialSecurityNumber.class;
        }

        /**
         * Called by the base factory when the pool needs a new instance; the private constructor
         * is reachable only from here.
         */
        @Override
        protected final SocialSecurityNumber create(boolean nativeStorageEnabled, boolean mutable, int stringLength)
        {
            return new SocialSecurityNumber(nativeStorageEnabled, mutable, stringLength);
        }

        @Override
        protected final SocialSecurityNumber[] newArray(int size)
        {
            return new SocialSecurityNumber[size];
        }

        /**
         * Length used when no string length is configured: 12 characters.
         */
        protected final int getDefaultInitialStringLength()
        {
            return 12;
        }
    }

    /**
     * Creates a new factory for this string type
     * @param name the name of the factory
     * @param stringLength The maximum string length of objects created from this factory.
     * @param pooledInstances If true, instances will be by default pooled instances
     * @param preallocationCount For pooled instances the number of object to pre-allocate in the pool
     * @param threaded  If true the pool will allow objects to be taken from a different thread from the one returning them to the pool
     * @param nativeStorageEnabled If true the native cstr is used otherwise a java String is used.
     */
    public static SocialSecurityNumber.Factory newFactory(String name, int stringLength, boolean pooledInstances, int preallocationCount, boolean threaded, boolean nativeStorageEnabled)
    {
        return new SocialSecurityNumber.Factory(name, stringLength, nativeStorageEnabled, pooledInstances, preallocationCount, threaded);
    }

    /**
     * Creates a new factory for this string type
     * @param name the name of the factory
     * @param factoryParams the params to use
     */
    public static SocialSecurityNumber.Factory newFactory(String name, Map<String, Object> factoryParams)
    {
        return new SocialSecurityNumber.Factory(name, factoryParams);
    }

    /**
     * Private so that every instance comes through a Factory.
     */
    private SocialSecurityNumber(boolean nativeStorageEnabled, boolean mutable, int initialLength)
    {
        super(nativeStorageEnabled, mutable, initialLength);
    }

    public final static SocialSecurityNumber create()
    {
        return FACTORY.create();
    }

    /**
     * Made immutable, since mutable is passed as false.
     */
    public final static SocialSecurityNumber create(String initialValue)
    {
        return FACTORY.create(initialValue, false);
    }

    public final static SocialSecurityNumber create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }

    public final static SocialSecurityNumber create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }

    public final static SocialSecurityNumber create(final XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
