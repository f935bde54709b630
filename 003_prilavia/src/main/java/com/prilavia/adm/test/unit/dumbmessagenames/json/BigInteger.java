/*
 * Defines a string type named BigInteger on XAbstractPooledString, not java.math.BigInteger, whose
 * instances come only from a Factory because the constructor is private. Class loading runs the
 * runtime compatibility check and then builds the default FACTORY that all static create methods
 * call, and newFactory builds more factories from explicit settings or a property map.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated (compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public final class BigInteger extends XAbstractPooledString<BigInteger> {

    // The no-argument constructor is private, so only this class can build a factory with default
    // settings, exposed as FACTORY; subclasses must call a protected constructor.
    public static class Factory extends XAbstractPooledString.PooledStringFactory<BigInteger> {
        private Factory() {}
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) { super(name, stringLength, isNative, pooled, preallocationCount, threaded); }
        protected Factory(String name, Map<String, Object> props) { super(name, props); }
        protected final Class<BigInteger> getType() { return BigInteger.class; }
        @Override protected final BigInteger create(boolean isNative, boolean mutable, int stringLength) { return new BigInteger(isNative, mutable, stringLength); }
        @Override protected final BigInteger[] newArray(int size) { return new BigInteger[size]; }
    }
    public final static Factory FACTORY;

    // isNative is the last parameter here but the constructor's second, so this method reorders
    // it; pass arguments in this method's order.
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) { return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); }
    public static Factory newFactory(String name, Map<String, Object> props) { return new Factory(name, props); }


    static {
        // Checked before FACTORY is set, so a failing check stops class initialisation and leaves
        // no usable create method.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", BigInteger.class);
        FACTORY = new Factory();
    }

    private BigInteger(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static BigInteger create() { return FACTORY.create(); }

    // Fixes mutable at false; the two-argument overload lets callers ask for a string made with
    // mutable true.
    public final static BigInteger create(String initialValue) { return FACTORY.create(initialValue, false); }

    public final static BigInteger create(boolean mutable) { return FACTORY.create(mutable); }

    public final static BigInteger create(String initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }

    public final static BigInteger create(XString initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }

}
