/*
 * Defines ShortString, a pooled XString subtype, plus the Factory that tells the generic pooled
 * factory which class to build and how to make its instances and arrays. The private constructor
 * is reachable only through Factory.create. The static create helpers all use the shared FACTORY,
 * whereas newFactory yields independently configured factories.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class ShortString extends XAbstractPooledString<ShortString> {

    static {
        // Because this block precedes the FACTORY field, the compatibility check runs first; a
        // failure aborts class initialisation before any factory exists.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", ShortString.class);
    }
    
    public static class Factory extends PooledStringFactory<ShortString> {
        
        private Factory() {
        }
        
        /**
         * This parameter order puts isNative third, while newFactory below accepts it last and
         * reorders.
         */
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
        
        protected final Class<ShortString> getType() {
            return ShortString.class;
        }
        
        @Override
        protected final ShortString create(boolean isNative, boolean mutable, int stringLength) {
            return new ShortString(isNative, mutable, stringLength);
        }
        
        @Override
        protected final ShortString[] newArray(int size) {
            // Gives the generic base a correctly typed ShortString array, which it cannot create
            // from its type parameter after erasure.
            return new ShortString[size];
        }
    };

    public final static ShortString.Factory FACTORY = new ShortString.Factory();

    public static ShortString.Factory newFactory(String name,
                                                 int stringLength,
                                                 boolean pooled,
                                                 int preallocationCount,
                                                 boolean threaded,
                                                 boolean isNative) {
        // With newFactory("s", 8, true, 0, true, false), this call receives ("s", 8, false, true,
        // 0, true).
        return new ShortString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static ShortString.Factory newFactory(String name, Map<String, Object> props) {
        return new ShortString.Factory(name, props);
    }

    private ShortString(boolean isNative, boolean mutable, int initialCapacity) {
        super(isNative, mutable, initialCapacity);
    }

    /**
     * The no-argument create leaves length and mutability to the default factory.
     */
    public final static ShortString create() {
        return FACTORY.create();
    }
    
    public final static ShortString create(String value) {
        return FACTORY.create(value, false);
    }
    
    public final static ShortString create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    
    public final static ShortString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
    
    /**
     * Takes its value from an XString source, with mutability chosen explicitly.
     */
    public final static ShortString create(XString value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
}
