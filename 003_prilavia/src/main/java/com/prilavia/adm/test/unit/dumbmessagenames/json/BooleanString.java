/*
 * Defines a string type named BooleanString on XAbstractPooledString; its constructor is private,
 * so every instance is made by a Factory. When the class loads it checks runtime compatibility and
 * only then builds the default FACTORY, which each static create method calls. newFactory creates
 * further factories, configured either by explicit arguments or by a property map.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated (compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
public final class BooleanString extends XAbstractPooledString<BooleanString> {

    // Code outside BooleanString cannot reach the private no-argument constructor, so the default
    // configuration is available only as FACTORY; subclasses must pick a protected constructor.
    public static class Factory extends XAbstractPooledString.PooledStringFactory<BooleanString> {
        private Factory() {}
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) { super(name, stringLength, isNative, pooled, preallocationCount, threaded); }
        protected Factory(String name, Map<String, Object> props) { super(name, props); }
        protected final Class<BooleanString> getType() { return BooleanString.class; }
        @Override protected final BooleanString create(boolean isNative, boolean mutable, int stringLength) { return new BooleanString(isNative, mutable, stringLength); }
        @Override protected final BooleanString[] newArray(int size) { return new BooleanString[size]; }
    }
    public final static Factory FACTORY;

    // Lists isNative last while the constructor expects it second, so this method moves it;
    // callers must use this method's order.
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) { return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded); }
    public static Factory newFactory(String name, Map<String, Object> props) { return new Factory(name, props); }


    static {
        // The compatibility check comes before FACTORY is assigned, so if it throws the class
        // never initialises and none of the create methods can run.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", BooleanString.class);
        FACTORY = new Factory();
    }

    private BooleanString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public final static BooleanString create() { return FACTORY.create(); }

    // Sends false for mutable, so the result is made with mutable false; pick the two-argument
    // form to choose mutability.
    public final static BooleanString create(String initialValue) { return FACTORY.create(initialValue, false); }

    public final static BooleanString create(boolean mutable) { return FACTORY.create(mutable); }

    public final static BooleanString create(String initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }

    public final static BooleanString create(XString initialValue, boolean mutable) { return FACTORY.create(initialValue, mutable); }

}
