/*
 * Defines IntegerString, a pooled XString subtype, together with the factory that builds it. The
 * private constructor is called only from Factory.create, so every instance comes from a factory.
 * That is either the shared FACTORY behind the static create methods, or a named one from
 * newFactory configured by arguments or a property map. The static block checks runtime
 * compatibility during class initialisation, before FACTORY is built.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class IntegerString extends XAbstractPooledString<IntegerString> {

    static {
        // Static initialisers run in source order, so this check precedes FACTORY; if it throws,
        // class initialisation fails and later uses of the class raise NoClassDefFoundError.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", IntegerString.class);
    }
    
    public static class Factory extends PooledStringFactory<IntegerString> {
        
        private Factory() {
        }
        
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
        
        protected final Class<IntegerString> getType() {
            return IntegerString.class;
        }
        
        @Override
        protected final IntegerString create(boolean isNative, boolean mutable, int stringLength) {
            return new IntegerString(isNative, mutable, stringLength);
        }
        
        @Override
        protected final IntegerString[] newArray(int size) {
            return new IntegerString[size];
        }
    };

    public final static IntegerString.Factory FACTORY = new IntegerString.Factory();

    public static IntegerString.Factory newFactory(String name,
                                                 int stringLength,
                                                 boolean pooled,
                                                 int preallocationCount,
                                                 boolean threaded,
                                                 boolean isNative) {
        // Reorders the arguments: isNative comes last here but third in the constructor, so
        // newFactory("n", 16, false, 8, false, true) becomes Factory("n", 16, true, false, 8,
        // false).
        return new IntegerString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static IntegerString.Factory newFactory(String name, Map<String, Object> props) {
        return new IntegerString.Factory(name, props);
    }

    private IntegerString(boolean isNative, boolean mutable, int initialCapacity) {
        super(isNative, mutable, initialCapacity);
    }

    public final static IntegerString create() {
        return FACTORY.create();
    }
    
    /**
     * Passes mutable as false; use the two-argument form to get a mutable string.
     */
    public final static IntegerString create(String value) {
        return FACTORY.create(value, false);
    }
    
    public final static IntegerString create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    
    public final static IntegerString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
    
    public final static IntegerString create(XString value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
}
