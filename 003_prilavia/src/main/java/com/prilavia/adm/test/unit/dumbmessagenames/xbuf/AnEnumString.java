/*
 * Gives AnEnumString its own pooled string type. A nested Factory supplies the class object and
 * the array allocator, and it is the only route to the private constructor. The shared FACTORY is
 * set once at class load and serves every static create. newFactory returns independently
 * configured factories for callers that need their own name, length, pooling or preallocation.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class AnEnumString extends com.prilavia.lang.XAbstractPooledString<AnEnumString> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.AnEnumString.Factory FACTORY;
    static {
        // Runs before FACTORY is assigned. If this check throws, class initialization fails and no
        // create call can succeed.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.AnEnumString.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.AnEnumString.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<AnEnumString> {
        /**
         * Private, so outside code reaches the default setup only through FACTORY. Other factories
         * come from newFactory.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<AnEnumString> getType() {
            return AnEnumString.class;
        }

        /**
         * Sole caller of the private constructor. It passes the factory's native, mutability and
         * length choices through unchanged.
         */
        protected final AnEnumString create(boolean isNative, boolean mutable, int stringLength) {
            return new AnEnumString(isNative, mutable, stringLength);
        }

        protected final AnEnumString[] newArray(int size){
            return new AnEnumString[size];
        }
    }

    /**
     * Arguments are reordered for the constructor: isNative comes last here but third there, so
     * callers must not assume matching positions.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private AnEnumString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final AnEnumString create() {
        return FACTORY.create();
    }

    /**
     * Fixes mutable to false. Use create(String, boolean) to get a mutable instance.
     */
    public static final AnEnumString create(String value) {
        return FACTORY.create(value, false);
    }

    public static final AnEnumString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final AnEnumString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final AnEnumString create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
