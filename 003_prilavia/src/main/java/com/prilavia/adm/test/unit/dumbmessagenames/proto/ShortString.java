/*
 * Defines ShortString, a final pooled string type built on XAbstractPooledString, together with
 * its nested Factory. With a private constructor, instances come only from a factory: the shared
 * FACTORY behind the static create methods, or one returned by newFactory, configured from
 * explicit values or a property map. Loading the class first checks runtime compatibility with
 * level 4.1.0 and then constructs FACTORY.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled String for ShortString
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class ShortString extends XAbstractPooledString<ShortString>
{
    /**
     * <p>Factory for <code>ShortString</code>.</p>
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<ShortString>
    {
        /**
         * Only the shared FACTORY uses this constructor, and it passes no configuration to the
         * base factory.
         */
        private Factory()
        {
        }
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded)
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        protected Factory(String name, Map<String, Object> props)
        {
            super(name, props);
        }
        protected final Class<ShortString> getType()
        {
            return ShortString.class;
        }
        @Override
        protected final ShortString create(boolean isNative, boolean mutable, int stringLength)
        {
            return new ShortString(isNative, mutable, stringLength);
        }
        @Override
        protected final ShortString[] newArray(int size)
        {
            return new ShortString[size];
        }
    }
    static {
        // Static initializers run top to bottom, so this check precedes the FACTORY field below.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", ShortString.class);
    };
    public final static ShortString.Factory FACTORY = new ShortString.Factory();
    /**
     * The argument order differs from the Factory constructor: isNative is taken last and passed
     * on in third position.
     */
    public static ShortString.Factory newFactory(String name, int stringLength,
        boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        return new ShortString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    public static ShortString.Factory newFactory(
        String name, Map<String, Object> props
    )
    {
        return new ShortString.Factory(name, props);
    }
    private ShortString(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }
    
    /**
     * @return A new empty ShortString.
     */
    public final static ShortString create()
    {
        return FACTORY.create();
    }
    public final static ShortString create(String value)
    {
        // Same as create(value, false); the string is created with mutable set to false.
        return FACTORY.create(value, false);
    }
    public final static ShortString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public final static ShortString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
    public final static ShortString create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
