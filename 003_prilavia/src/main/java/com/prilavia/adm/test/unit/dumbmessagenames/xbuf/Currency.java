/*
 * Declares Currency as a pooled string type, not a monetary class, extending the pooled string
 * base. Its nested Factory reports the type, sizes typed arrays and alone reaches the private
 * constructor. The shared FACTORY, created at class load, backs all static create methods.
 * newFactory returns factories configured independently.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class Currency extends com.prilavia.lang.XAbstractPooledString<Currency> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Currency.Factory FACTORY;
    static {
        // Executes ahead of the FACTORY assignment. Any exception here makes class initialization
        // fail.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Currency.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Currency.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<Currency> {
        /**
         * Private, so the default-configured factory exists only as FACTORY. Others are made
         * through newFactory.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<Currency> getType() {
            return Currency.class;
        }

        /**
         * The one point where Currency objects are constructed, since the constructor is private.
         */
        protected final Currency create(boolean isNative, boolean mutable, int stringLength) {
            return new Currency(isNative, mutable, stringLength);
        }

        protected final Currency[] newArray(int size){
            return new Currency[size];
        }
    }

    /**
     * Watch the order: isNative is the final parameter here but goes third into the constructor.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private Currency(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final Currency create() {
        return FACTORY.create();
    }

    /**
     * Returns an immutable Currency, because mutable is fixed to false.
     */
    public static final Currency create(String value) {
        return FACTORY.create(value, false);
    }

    public static final Currency create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final Currency create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final Currency create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
