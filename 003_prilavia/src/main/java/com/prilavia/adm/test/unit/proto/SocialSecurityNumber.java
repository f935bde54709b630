/*
 * Defines a pooled string type on XAbstractPooledString whose instances are made only by its
 * nested Factory, since the constructor is private. A default FACTORY serves the static create
 * methods, and newFactory builds named factories with their own length, pooling, preallocation and
 * threading settings, either given one by one or read from a property map. Loading the class first
 * asserts runtime compatibility with level 4.1.0.
 */
package com.prilavia.adm.test.unit.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated
(
    compatLevel = "4.1.0",
    admVersion = "Unknown Version",
    date = "3/6/24 10:39 PM",
    buildInfo = "${build.version.string}"
)
public final class SocialSecurityNumber extends com.prilavia.lang.XAbstractPooledString<SocialSecurityNumber> {
    static {
        // Runs once at class load, before FACTORY below is created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SocialSecurityNumber.class);
    }

public static class Factory extends com.prilavia.lang.XAbstractPooledString.PooledStringFactory<SocialSecurityNumber> {
        private Factory() { 
            super(); 
        }
        protected Factory(
            final String name,
            final int stringLength,
            final boolean isNative,
            final boolean pooled,
            final int preallocationCount,
            final boolean threaded
        ) {
            super(
                name,
                stringLength,
                isNative,
                pooled,
                preallocationCount,
                threaded
            );
        }
        protected Factory(
            final String name,
            final Map<String, Object> props
        ) { 
            super(
                name,
                props
            ); 
        }
        protected final Class<SocialSecurityNumber> getType() { return SocialSecurityNumber.class; }
        /**
         * Hook through which the factory makes instances, the only route to the private
         * constructor.
         */
        @Override protected final SocialSecurityNumber create(final boolean isNative, final boolean mutable, final int stringLength) { return new SocialSecurityNumber(isNative, mutable, stringLength); }
        @Override protected final SocialSecurityNumber[] newArray(final int size) { return new SocialSecurityNumber[size]; }
        /**
         * Returns 12 as the default initial string length.
         */
        protected final int getDefaultInitialStringLength() {
            return 12
;
        }
    }
    // Default factory behind all static create methods.
    public static final SocialSecurityNumber.Factory FACTORY = new Factory();
    public static Factory newFactory(
        final String name,
        final int stringLength,
        final boolean pooled,
        final int preallocationCount,
        final boolean threaded,
        final boolean isNative
    ) { 
        // Parameter order differs from the constructor: isNative comes last here and is moved to
        // third place when forwarded.
        return new Factory(
            name,
            stringLength,
            isNative,
            pooled,
            preallocationCount,
            threaded
        ); 
    }
    public static Factory newFactory(
        final String name,
        final Map<String, Object> props
    ) {
        return new Factory(
            name,
            props
        ); 
    }

    private SocialSecurityNumber(final boolean isNative, final boolean mutable, final int initialLength) {
        super(isNative, mutable, initialLength);
    }

    public static final SocialSecurityNumber create() { return FACTORY.create(); }
    // The string-only form makes an immutable instance, since it passes mutable as false.
    public static final SocialSecurityNumber create(String value) { return FACTORY.create(value, false); }
    public static final SocialSecurityNumber create(boolean mutable) { return FACTORY.create(mutable); }
    public static final SocialSecurityNumber create(String initialValue, final boolean mutable) { return FACTORY.create(initialValue, mutable); }
    public static final SocialSecurityNumber create(XString initialValue, final boolean mutable) { return FACTORY.create(initialValue, mutable); }

}
