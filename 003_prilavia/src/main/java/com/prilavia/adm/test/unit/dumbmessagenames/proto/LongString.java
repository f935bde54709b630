/*
 * Defines LongString, a final pooled string type on top of XAbstractPooledString, together with
 * its nested Factory. Because the constructor is private, instances come only from a factory: the
 * shared FACTORY used by every static create overload, or one built by newFactory from explicit
 * settings or a property map. The static block checks runtime compatibility with level 4.1.0
 * before FACTORY is initialized.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled String for LongString
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class LongString extends XAbstractPooledString<LongString>
{
    /**
     * <p>Factory for <code>LongString</code>.</p>
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<LongString>
    {
        /**
         * Reserved for the shared FACTORY; no name or sizing is passed to the base factory.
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
        protected final Class<LongString> getType()
        {
            return LongString.class;
        }
        @Override
        protected final LongString create(boolean isNative, boolean mutable, int stringLength)
        {
            return new LongString(isNative, mutable, stringLength);
        }
        @Override
        protected final LongString[] newArray(int size)
        {
            return new LongString[size];
        }
    }
    static {
        // Runs ahead of the FACTORY initializer because static members initialize in source order.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", LongString.class);
    };
    public final static LongString.Factory FACTORY = new LongString.Factory();
    /**
     * Watch the argument order: isNative arrives last but is forwarded as the third Factory
     * argument.
     */
    public static LongString.Factory newFactory(String name, int stringLength,
        boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        return new LongString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    public static LongString.Factory newFactory(
        String name, Map<String, Object> props
    )
    {
        return new LongString.Factory(name, props);
    }
    private LongString(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }
    
    /**
     * @return A new empty LongString.
     */
    public final static LongString create()
    {
        return FACTORY.create();
    }
    public final static LongString create(String value)
    {
        // Equivalent to create(value, false); the mutable flag is false here.
        return FACTORY.create(value, false);
    }
    public final static LongString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public final static LongString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
    public final static LongString create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
