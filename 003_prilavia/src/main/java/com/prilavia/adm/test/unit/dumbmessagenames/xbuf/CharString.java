/*
 * Establishes CharString as a separate pooled string type. A nested Factory supplies its class,
 * typed arrays and sole access to the private constructor. The static FACTORY, built at class
 * load, is the shared source for every static create. newFactory constructs further factories from
 * explicit settings or a property map.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class CharString extends com.prilavia.lang.XAbstractPooledString<CharString> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.CharString.Factory FACTORY;
    static {
        // Checked before FACTORY is assigned. If it throws, the class fails to initialize and
        // FACTORY stays unset.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.CharString.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.CharString.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<CharString> {
        /**
         * Private, leaving FACTORY as the only default-configured instance. newFactory covers
         * custom ones.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<CharString> getType() {
            return CharString.class;
        }

        /**
         * Only this method can construct a CharString, because the constructor is private to the
         * outer class.
         */
        protected final CharString create(boolean isNative, boolean mutable, int stringLength) {
            return new CharString(isNative, mutable, stringLength);
        }

        protected final CharString[] newArray(int size){
            return new CharString[size];
        }
    }

    /**
     * The constructor receives isNative third, although this method takes it last, so argument
     * order differs between the two.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private CharString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final CharString create() {
        return FACTORY.create();
    }

    /**
     * Hard-codes mutable as false. The two-argument overload allows a mutable result.
     */
    public static final CharString create(String value) {
        return FACTORY.create(value, false);
    }

    public static final CharString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final CharString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final CharString create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
