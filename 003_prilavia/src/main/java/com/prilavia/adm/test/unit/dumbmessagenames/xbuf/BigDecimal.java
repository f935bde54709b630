/*
 * Declares a pooled string type named BigDecimal, unrelated to java.math.BigDecimal, on the pooled
 * string base. Its nested Factory names the type, allocates typed arrays and alone can call the
 * private constructor. Every static create goes through the single FACTORY built at class load.
 * newFactory yields separately named and sized factories.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class BigDecimal extends com.prilavia.lang.XAbstractPooledString<BigDecimal> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigDecimal.Factory FACTORY;
    static {
        // Must precede the FACTORY assignment. A failure here aborts class initialization, leaving
        // the type unusable.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigDecimal.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigDecimal.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<BigDecimal> {
        /**
         * Keeps the default factory unique to FACTORY. Custom ones are built through the protected
         * constructors via newFactory.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<BigDecimal> getType() {
            return BigDecimal.class;
        }

        /**
         * The only place a BigDecimal is constructed, because the constructor is private and
         * reachable from this nested class.
         */
        protected final BigDecimal create(boolean isNative, boolean mutable, int stringLength) {
            return new BigDecimal(isNative, mutable, stringLength);
        }

        protected final BigDecimal[] newArray(int size){
            return new BigDecimal[size];
        }
    }

    /**
     * Note the reordering: isNative is the last parameter here but is passed third to the
     * constructor, after stringLength.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private BigDecimal(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final BigDecimal create() {
        return FACTORY.create();
    }

    /**
     * Always produces an immutable instance, since mutable is passed as false.
     */
    public static final BigDecimal create(String value) {
        return FACTORY.create(value, false);
    }

    public static final BigDecimal create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final BigDecimal create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final BigDecimal create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
