/*
 * Makes BooleanString a distinct pooled string type. Its nested Factory tells the base which class
 * it builds and how to make arrays of it. Because the constructor is private, instances only come
 * from a factory. The static create methods all share FACTORY, set during class initialization.
 * newFactory hands out further factories configured by arguments or a property map.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class BooleanString extends com.prilavia.lang.XAbstractPooledString<BooleanString> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BooleanString.Factory FACTORY;
    static {
        // Runs first in the static block, so FACTORY is only built once this compatibility check
        // has passed.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BooleanString.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BooleanString.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<BooleanString> {
        /**
         * No-argument and private, it is used solely to build the shared FACTORY. Configured
         * factories use the protected constructors.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<BooleanString> getType() {
            return BooleanString.class;
        }

        /**
         * Each new BooleanString is made here, since only this nested factory can reach the
         * private constructor.
         */
        protected final BooleanString create(boolean isNative, boolean mutable, int stringLength) {
            return new BooleanString(isNative, mutable, stringLength);
        }

        protected final BooleanString[] newArray(int size){
            return new BooleanString[size];
        }
    }

    /**
     * isNative is the last argument here but the third in the constructor call, so argument
     * positions do not line up one to one.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private BooleanString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final BooleanString create() {
        return FACTORY.create();
    }

    /**
     * Defaults mutability to false. Callers wanting a mutable value use the two-argument overload.
     */
    public static final BooleanString create(String value) {
        return FACTORY.create(value, false);
    }

    public static final BooleanString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final BooleanString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final BooleanString create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
