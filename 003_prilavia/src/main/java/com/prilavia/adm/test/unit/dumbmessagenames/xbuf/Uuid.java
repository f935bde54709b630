/*
 * Defines a string type whose instances come from a pooled-string factory rather than from direct
 * construction. The nested factory supplies the concrete class, the constructor and the array
 * allocation that the base factory needs. Every static create method forwards to one shared
 * default factory. Callers who want other pool settings build their own factory through
 * newFactory.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.annotations.AdmGenerated;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final  class Uuid
    extends
    com.prilavia.lang.XAbstractPooledString<com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid>
{
    static {
        // Runs once when the class is loaded, so a runtime at an incompatible level fails before
        // any instance or factory is used.
        com.prilavia.adm.runtime.AdmCompatibility.assertRuntimeCompatibility("4.1.0",Uuid.class);
    }

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid>
    {
        /**
         * Reachable only from inside this class, which uses it to build the shared default
         * factory.
         */
        private Factory() { super(); }
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) { super(name, stringLength, isNative, pooled, preallocationCount, threaded); }
        protected Factory(String name, java.util.Map<String,Object> props) { super(name, props); }
        /**
         * Reports the concrete class that this factory produces.
         */
        protected final Class<com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid> getType() { return com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid.class; }
        /**
         * Callback through which the base factory makes new instances, and the only code that can
         * reach the private constructor.
         */
        @Override protected final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid create(boolean isNative, boolean mutable, int stringLength) { return new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid(isNative, mutable, stringLength); }
        @Override protected final com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid[] newArray(int size) { return new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid[size]; }
    }

    /**
     * isNative comes last here but is passed third to the constructor, so keep this mapping in
     * step when either signature changes.
     */
    public static com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) { return new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); }
    public static com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid.Factory newFactory(String name, java.util.Map<String,Object> props) { return new com.prilavia.adm.test.unit.dumbmessagenames.xbuf.Uuid.Factory(name, props); }

    /**
     * Every static create method below uses this one instance, so they all draw from the same
     * factory settings.
     */
    public static final Factory FACTORY = new Factory();
    /**
     * Private, so outside code can only get instances through a factory.
     */
    private Uuid(boolean isNative, boolean mutable, int initialLength) { super(isNative, mutable, initialLength); }
    public static final  Uuid create()
    {
        return FACTORY.create();
    }
    public static final  Uuid create(String value)
    {
        // Passes false for mutable, so this form requests a non-mutable instance; use the
        // two-argument form to get a mutable one.
        return FACTORY.create(value, false);
    }
    public static final  Uuid create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public static final  Uuid create(String initialValue, boolean mutable)
    {
        return FACTORY.create( initialValue,  mutable);
    }
    public static final  Uuid create(com.prilavia.lang.XString initialValue, boolean mutable)
    {
        return FACTORY.create( initialValue,  mutable);
    }

}
