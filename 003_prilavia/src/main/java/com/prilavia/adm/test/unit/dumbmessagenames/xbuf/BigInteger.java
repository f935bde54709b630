/*
 * Declares a pooled string type named BigInteger, distinct from java.math.BigInteger, built on the
 * pooled string base. A nested Factory reports the type, creates typed arrays and is the one path
 * to the private constructor. The static FACTORY, created at class load, backs all static create
 * methods. newFactory builds additional factories with their own settings.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class BigInteger extends com.prilavia.lang.XAbstractPooledString<BigInteger> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigInteger.Factory FACTORY;
    static {
        // Ordered before FACTORY is created. If the compatibility assertion throws, initialization
        // of the class fails outright.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigInteger.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.BigInteger.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<BigInteger> {
        /**
         * Private so the default factory exists only as FACTORY. newFactory uses the protected
         * constructors instead.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<BigInteger> getType() {
            return BigInteger.class;
        }

        /**
         * Only route to the private constructor, forwarding native, mutable and length values as
         * given.
         */
        protected final BigInteger create(boolean isNative, boolean mutable, int stringLength) {
            return new BigInteger(isNative, mutable, stringLength);
        }

        protected final BigInteger[] newArray(int size){
            return new BigInteger[size];
        }
    }

    /**
     * Parameter order differs from the constructor's: isNative moves from last position here to
     * third position in the call.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private BigInteger(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final BigInteger create() {
        return FACTORY.create();
    }

    /**
     * The single-argument form passes mutable as false, so the result is immutable.
     */
    public static final BigInteger create(String value) {
        return FACTORY.create(value, false);
    }

    public static final BigInteger create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final BigInteger create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final BigInteger create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
