/*
 * Sets up ByteString as its own pooled string type. A nested Factory returns the class, builds
 * typed arrays and is the only code able to call the private constructor. All static create calls
 * delegate to the one FACTORY made when the class loads. newFactory creates other factories with
 * caller-chosen name, length and pooling.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class ByteString extends com.prilavia.lang.XAbstractPooledString<ByteString> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.ByteString.Factory FACTORY;
    static {
        // Placed before the FACTORY assignment. A thrown check leaves the class uninitialized and
        // unusable.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.ByteString.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.ByteString.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<ByteString> {
        /**
         * Restricting this constructor keeps the default configuration confined to FACTORY.
         */
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, java.util.Map<String,Object> props) {
            super(name, props);
        }

        protected final Class<ByteString> getType() {
            return ByteString.class;
        }

        /**
         * Instantiates ByteString for the factory. This is the only reachable call to the private
         * constructor.
         */
        protected final ByteString create(boolean isNative, boolean mutable, int stringLength) {
            return new ByteString(isNative, mutable, stringLength);
        }

        protected final ByteString[] newArray(int size){
            return new ByteString[size];
        }
    }

    /**
     * Reorders its arguments: isNative, given last here, becomes the third constructor argument
     * after stringLength.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private ByteString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final ByteString create() {
        return FACTORY.create();
    }

    /**
     * Passes false for mutable, so the returned ByteString is immutable.
     */
    public static final ByteString create(String value) {
        return FACTORY.create(value, false);
    }

    public static final ByteString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final ByteString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final ByteString create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
