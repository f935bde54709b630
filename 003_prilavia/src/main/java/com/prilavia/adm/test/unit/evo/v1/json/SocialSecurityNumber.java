/*
 * Defines a pooled string type on XAbstractPooledString, with a nested Factory that supplies the
 * concrete class, array type and instance constructor to its base factory. The constructor is
 * private, so instances come only from a factory. The static create methods delegate to the shared
 * FACTORY, and newFactory builds separately configured factories. Loading the class first runs a
 * runtime compatibility check.
 */
package com.prilavia.adm.test.unit.evo.v1.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber> {

    /**
     * create and newArray override protected hooks of the base factory, supplying this concrete
     * type. The private no-argument constructor is used only for FACTORY.
     */
    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber>  {

        private Factory() {
        }

        protected Factory(String name, int maxElementStringLength, boolean isNative, boolean isPooled, int capacity, boolean isThreadSafe) {
            super(name, maxElementStringLength, isNative, isPooled, capacity, isThreadSafe);
        }

        protected Factory(String namePrefix, Map<String,Object> props) {
            super(namePrefix, props);
        }

        protected final Class<SocialSecurityNumber> getType()
        {
            return SocialSecurityNumber.class;
        }

        @Override
        protected final SocialSecurityNumber create(boolean isNative, boolean mutable, int maxStringLength)
        {
            return new SocialSecurityNumber(isNative, mutable, maxStringLength);
        }

        @Override
        protected final SocialSecurityNumber[] newArray(int size)
        {
            return new SocialSecurityNumber[size];
        }

        protected final int getDefaultInitialStringLength()
        {
            // Fixed at 12 for every factory of this type, whatever lengths or props it was built
            // with.
            return 12;
        }
    }

    /**
     * Static initializers run in textual order, so this check runs before FACTORY is built. If it
     * throws, class initialization fails and none of the create methods can be used.
     */
    static
    {
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    public final static Factory FACTORY = new Factory();

    /**
     * The parameters arrive in a different order from the Factory constructor, which takes
     * isNative third. The call reorders them, so keep the two lists matched when changing either
     * one.
     */
    public static Factory newFactory(String namePrefix, int maxElementStringLength, boolean isPooled, int capacity, boolean isThreadSafe, boolean isNative)
    {
        return new Factory(namePrefix, maxElementStringLength, isNative, isPooled, capacity, isThreadSafe);
    }

    public static Factory newFactory(String namePrefix, java.util.Map<String,Object> props)
    {
        return new Factory(namePrefix, props);
    }

    private SocialSecurityNumber(boolean isNative, boolean mutable, int stringLength)
    {
        super(isNative, mutable, stringLength);
    }

    public final static SocialSecurityNumber create()
    {
        return FACTORY.create();
    }

    /**
     * Passes mutable=false; the two-argument form gives a mutable instance.
     */
    public final static SocialSecurityNumber create(String value)
    {
        return FACTORY.create(value, false);
    }

    public final static SocialSecurityNumber create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }

    public final static SocialSecurityNumber create(String value, boolean mutable)
    {
        return FACTORY.create(value, mutable);
    }

    public final static SocialSecurityNumber create(com.prilavia.lang.XString value, boolean mutable)
    {
        return FACTORY.create(value, mutable);
    }
}
