/*
 * Defines DateString as a pooled string type of its own. A nested Factory names the class,
 * allocates typed arrays and is the only code that can reach the private constructor. Static
 * create methods all delegate to FACTORY, which is initialized once when the class loads.
 * newFactory yields further factories with separate settings.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

@com.prilavia.adm.runtime.annotations.AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39\u202fPM", buildInfo="${build.version.string}")
public final class DateString extends com.prilavia.lang.XAbstractPooledString<DateString> {
    public static final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.DateString.Factory FACTORY;
    static {
        // Must run before FACTORY exists. If the check throws, initialization aborts and the class
        // cannot be used.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0", com.prilavia.adm.test.unit.dumbmessagenames.xbuf.DateString.class);
        FACTORY = new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.DateString.Factory();
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<DateString> {
        /**
         * Reserved for building FACTORY. Configured factories go through the protected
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

        protected final Class<DateString> getType() {
            return DateString.class;
        }

        /**
         * Only caller of the private constructor, passing the native, mutable and length values
         * straight through.
         */
        protected final DateString create(boolean isNative, boolean mutable, int stringLength) {
            return new DateString(isNative, mutable, stringLength);
        }

        protected final DateString[] newArray(int size){
            return new DateString[size];
        }
    }

    /**
     * Argument order changes here: isNative arrives last but is handed to the constructor third.
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative){
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static Factory newFactory(String name, java.util.Map<String,Object> props){
        return new Factory(name, props);
    }

    private DateString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final DateString create() {
        return FACTORY.create();
    }

    /**
     * Sets mutable to false. Pass true through the two-argument overload for a mutable DateString.
     */
    public static final DateString create(String value) {
        return FACTORY.create(value, false);
    }

    public static final DateString create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final DateString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final DateString create(com.prilavia.lang.XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
