/*
 * Defines LongString, a pooled XString subtype, and its nested Factory. The Factory supplies the
 * class token, instance construction and typed arrays that PooledStringFactory asks for. The
 * constructor is private and only Factory.create calls it. The static create methods all delegate
 * to the default FACTORY, and newFactory builds separately configured factories.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class LongString extends XAbstractPooledString<LongString> {

    static {
        // Runs at class initialisation ahead of the FACTORY field, since static initialisers
        // execute in source order.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", LongString.class);
    }
    
    public static class Factory extends PooledStringFactory<LongString> {
        
        /**
         * This no-argument constructor is used only for FACTORY and relies on the base class's
         * no-argument constructor for every setting.
         */
        private Factory() {
        }
        
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
        
        protected final Class<LongString> getType() {
            return LongString.class;
        }
        
        @Override
        protected final LongString create(boolean isNative, boolean mutable, int stringLength) {
            // The base factory's stringLength becomes the instance's initial capacity.
            return new LongString(isNative, mutable, stringLength);
        }
        
        @Override
        protected final LongString[] newArray(int size) {
            return new LongString[size];
        }
    };

    public final static LongString.Factory FACTORY = new LongString.Factory();

    public static LongString.Factory newFactory(String name,
                                                 int stringLength,
                                                 boolean pooled,
                                                 int preallocationCount,
                                                 boolean threaded,
                                                 boolean isNative) {
        // Argument order differs from newFactory: pooled, preallocationCount and threaded each
        // shift one place right, and isNative moves from last to third.
        return new LongString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static LongString.Factory newFactory(String name, Map<String, Object> props) {
        // The property map is passed straight through, and the base constructor decides which keys
        // matter.
        return new LongString.Factory(name, props);
    }

    private LongString(boolean isNative, boolean mutable, int initialCapacity) {
        super(isNative, mutable, initialCapacity);
    }

    public final static LongString create() {
        return FACTORY.create();
    }
    
    /**
     * mutable is fixed to false here, unlike in create(String, boolean).
     */
    public final static LongString create(String value) {
        return FACTORY.create(value, false);
    }
    
    public final static LongString create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    
    public final static LongString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
    
    public final static LongString create(XString value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
}
