/*
 * A pooled string type that gives the base factory a default initial length of 12. A compatibility
 * check runs when the class loads, and a shared FACTORY instance backs every static create
 * overload. newFactory builds further factories with their own name, length, pooling,
 * preallocation and threading settings.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

/**
 * A pooled string with a default initial length of 12.
 */
@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo = "${build.version.string}")
final public class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber>
{

    static
    {
        // Runs once when the class is initialized, before FACTORY is built, because static
        // initializers run in source order.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

    /**
     * Every static create method below goes through this one shared instance.
     */
    public static final Factory FACTORY = new Factory();

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber>
    {

        private Factory() { }

        protected Factory(String aName, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threadSafe) {
            super(aName, stringLength, isNative, pooled, preallocationCount, threadSafe); 
        }

        protected Factory(String aName, java.util.Map<String, Object> props) {
            super(aName, props); 
        }

        /**
         * Gives the generic base factory the concrete class it produces.
         */
        protected final Class<SocialSecurityNumber> getType() {
            return SocialSecurityNumber.class;
        }

        @Override
        protected final SocialSecurityNumber create(boolean isNative, boolean isMutable, int initialSize) {
            return new SocialSecurityNumber(isNative, isMutable, initialSize);
        }

        @Override
        protected final SocialSecurityNumber[] newArray(int size) {
            // The generic base cannot create an array of its type parameter, so the subclass
            // supplies it.
            return new SocialSecurityNumber[size];
        }

        protected final int getDefaultInitialStringLength() {
            return 12;
        }

    }

    /**
     * isNative comes last here but third in the Factory constructor, and the call reorders it to
     * match.
     */
    public static Factory newFactory(String aName, int stringLength, boolean pooled, int preallocationCount, boolean threadSafe, boolean isNative) {
        return new Factory(aName, stringLength, isNative, pooled, preallocationCount, threadSafe);
    }

    public static Factory newFactory(String aName, java.util.Map<String, Object> props) {
        return new Factory(aName, props);
    }


    /**
     * Private, so instances come only from a Factory.
     */
    private SocialSecurityNumber(boolean isNative, boolean isMutable, int initialSize) {
        super(isNative, isMutable, initialSize);
    }


    public static final SocialSecurityNumber create() {
        return FACTORY.create();
    }

    public static final SocialSecurityNumber create(String value) {
        // Passes false for isMutable, so strings made from a plain value this way are not mutable.
        return FACTORY.create(value, false);
    }

    public static final SocialSecurityNumber create(boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    public static final SocialSecurityNumber create(String initialValue, boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);
    }

    public static final SocialSecurityNumber create(com.prilavia.lang.XString initialValue, boolean isMutable) {
        return FACTORY.create(initialValue, isMutable);
    }


}
