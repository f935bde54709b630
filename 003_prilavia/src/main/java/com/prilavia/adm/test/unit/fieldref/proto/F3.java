/*
 * Provides F3, a final pooled string type whose instances are built only by its nested Factory,
 * because the constructor is private. The static initializer checks runtime compatibility and then
 * builds the default FACTORY that all the static create methods use. The newFactory methods build
 * separate factories configured by the caller.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class F3 extends XAbstractPooledString<F3> {

    /**
     * Ties the generic pooled-string factory to F3 by supplying the class token, typed arrays and
     * new instances.
     */
    public static class Factory extends PooledStringFactory<F3> {
        protected Factory(String factoryName, int stringLength, boolean isNative, boolean isPooled, int numInitialElements, boolean threadSafe) {
            super(factoryName, stringLength, isNative, isPooled, numInitialElements, threadSafe);
        }

        protected Factory(String factoryName, Map<String, Object> params) {
            super(factoryName, params);
        }

        protected final Class<F3> getType() {
            return F3.class;
        }

        @Override
        protected final F3[] newArray(int n) {
            return new F3[n];
        }

        @Override
        protected final F3 create(boolean isNative, boolean isMutable, int length) {
            return new F3(isNative, isMutable, length);
        }

        private Factory() {}
    }

    /**
     * isNative comes last here but third in the constructor, so newFactory(n, 16, true, 4, false,
     * true) gives a native, pooled, non-thread-safe factory.
     */
    public static Factory newFactory(String factoryName, int stringLength, boolean isPooled, int numInitialElements, boolean threadSafe, boolean isNative) {
        return new Factory(factoryName, stringLength, isNative, isPooled, numInitialElements, threadSafe);
    }

    public static Factory newFactory(String factoryName, Map<String, Object> params) {
        return new Factory(factoryName, params);
    }

    private F3(boolean isNative, boolean isMutable, int length) {
        super(isNative, isMutable, length);
    }

    public static final Factory FACTORY;

    public static final F3 create() {
        return FACTORY.create();
    }

    /**
     * Passes false, so a string built from a source alone is not mutable.
     */
    public static final F3 create(String source) {
        return FACTORY.create(source, false);
    }

    public static final F3 create(boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    public static final F3 create(String source, boolean isMutable) {
        return FACTORY.create(source, isMutable);
    }

    public static final F3 create(XString source, boolean isMutable) {
        return FACTORY.create(source, isMutable);
    }

    static {
        // Runs before FACTORY is assigned; if it throws, initialization of F3 fails and none of
        // the create methods can be used.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F3.class);
        FACTORY = new Factory();
    }
}
