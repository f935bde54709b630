/*
 * A string type built on the pooled XString base, whose instances come only from its Factory,
 * where the create hook calls the private constructor. The static create methods all delegate to
 * the shared FACTORY, and the static initializer runs a runtime compatibility check when the class
 * loads.
 */
package com.prilavia.adm.test.unit.name_resolution.level_1.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0",admVersion = "Unknown Version",date = "3/6/24 10:39 PM",buildInfo="${build.version.string}")
public final class SemanticType extends XAbstractPooledString<SemanticType>
{
    static {
        // Placed before FACTORY in the text, so it runs before the shared factory is created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0",SemanticType.class);
    }

    ////
    // Factories
    ////

    public static final SemanticType.Factory FACTORY = new Factory();

    /**
     * Supplies the class-specific hooks (type, instance creation, array creation) that
     * PooledStringFactory uses; the private constructor is used only by FACTORY.
     */
    public static class Factory extends PooledStringFactory<SemanticType> {
        private Factory() {
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        protected final Class<SemanticType> getType() {
            return SemanticType.class;
        }

        @Override
        protected final SemanticType create(boolean isNative, boolean mutable, int stringLength) {
            return new SemanticType(isNative, mutable, stringLength);
        }

        @Override
        protected final SemanticType[] newArray(int size) {
            return new SemanticType[size];
        }
   }

    /**
     * The parameter order differs from the constructor's: isNative comes last here and is moved to
     * second place in the call.
     */
    public static SemanticType.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        return new SemanticType.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static SemanticType.Factory newFactory(String name,Map<String,Object> props) {
        return new SemanticType.Factory(name,props);
    }

    ////
    // Construction
    ////

	private SemanticType(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

	public static final SemanticType create() {
        return FACTORY.create();
    }

    /**
     * Passes false for mutable, so the returned string is immutable.
     */
    public static final SemanticType create(String value) {
        return FACTORY.create(value,false);
    }

    public static final SemanticType create(boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final SemanticType create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final SemanticType create(XString initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

}
