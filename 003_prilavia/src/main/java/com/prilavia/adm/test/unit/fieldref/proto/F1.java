/*
 * F1 is a pooled string type built on XAbstractPooledString. Its nested Factory makes F1 instances
 * and arrays, and every static create method delegates to the shared FACTORY. The static block
 * calls AdmCompatibility.assertRuntimeCompatibility with level 4.1.0 before FACTORY is assigned.
 */
package com.prilavia.adm.test.unit.fieldref.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(
    compatLevel = "4.1.0",
    buildInfo = "${build.version.string}",
    date = "3/6/24 10:39 PM",
    admVersion = "Unknown Version"
)
public final class F1 extends com.prilavia.lang.XAbstractPooledString<F1> {

    public static final F1.Factory FACTORY;

    public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<F1> {

        /**
         * Used only by the static block to build the default FACTORY.
         */
        private Factory() {}

        protected Factory(
            final String namespace,
            final int initialStringLength,
            final boolean isNativeAllocate,
            final boolean isPooled,
            final int initialPreallocationCount,
            final boolean isThreaded
        ) {
            super(namespace, initialStringLength, isNativeAllocate, isPooled, initialPreallocationCount, isThreaded);
        }

        protected Factory(final String namespace, final Map<String, Object> properties) {
            super(namespace, properties);
        }

        protected final Class<F1> getType() {
            return F1.class;
        }

        @Override
        protected final F1 create(final boolean isNativeAllocate, final boolean mutable, final int initialLength) {
            return new F1(isNativeAllocate, mutable, initialLength);
        }

        @Override
        protected final F1[] newArray(final int length) {
            return new F1[length];
        }
    }

    public static F1.Factory newFactory(
        final String namespace,
        final int initialBufferSize,
        final boolean isPooled,
        final int initialPreallocation,
        final boolean isThreaded,
        final boolean isNativeAllocate
    ) {
        // The argument order differs from newFactory's: isNativeAllocate moves from last place to
        // second.
        return new F1.Factory(namespace, initialBufferSize, isNativeAllocate, isPooled, initialPreallocation, isThreaded);
    }

    public static F1.Factory newFactory(final String namespace, final Map<String, Object> properties) {
        return new F1.Factory(namespace, properties);
    }

    static {
        // If this check throws, class initialization fails and FACTORY is never assigned.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", F1.class);
        FACTORY = new F1.Factory();
    }

    /**
     * Private, so new instances come only from a Factory.
     */
    private F1(final boolean isNativeAllocate, final boolean mutable, final int initialLength) {
        super(isNativeAllocate, mutable, initialLength);
    }

    public static final F1 create() {
        return FACTORY.create();
    }

    /**
     * Passes false as the flag that create(String, boolean) names mutable.
     */
    public static final F1 create(final String initialValue) {
        return FACTORY.create(initialValue, false);
    }

    public static final F1 create(final boolean mutable) {
        return FACTORY.create(mutable);
    }

    public static final F1 create(final String initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    public static final F1 create(final XString initialValue, final boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }
}
