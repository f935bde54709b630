/*
 * Defines IntegerString, a final pooled string type built on XAbstractPooledString, plus the
 * nested Factory that makes its instances. The constructor is private, so objects come only
 * through a factory: either the shared FACTORY behind the static create overloads, or a separately
 * named factory from newFactory. Class loading first runs the compatibility check against level
 * 4.1.0 and only then builds FACTORY.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled String for IntegerString
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class IntegerString extends XAbstractPooledString<IntegerString>
{
    /**
     * <p>Factory for <code>IntegerString</code>.</p>
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<IntegerString>
    {
        /**
         * Only the shared FACTORY below uses this constructor; it hands no name, length or pooling
         * settings to the base factory.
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
        protected final Class<IntegerString> getType()
        {
            return IntegerString.class;
        }
        @Override
        protected final IntegerString create(boolean isNative, boolean mutable, int stringLength)
        {
            return new IntegerString(isNative, mutable, stringLength);
        }
        @Override
        protected final IntegerString[] newArray(int size)
        {
            return new IntegerString[size];
        }
    }
    static {
        // Static initializers run in textual order, so this check runs before FACTORY on the next
        // line is constructed.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", IntegerString.class);
    };
    public final static IntegerString.Factory FACTORY = new IntegerString.Factory();
    /**
     * The parameter order differs from the Factory constructor: isNative is last here and is moved
     * to third place when forwarded.
     */
    public static IntegerString.Factory newFactory(String name, int stringLength,
        boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        return new IntegerString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    public static IntegerString.Factory newFactory(
        String name, Map<String, Object> props
    )
    {
        return new IntegerString.Factory(name, props);
    }
    private IntegerString(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }
    
    /**
     * @return A new empty IntegerString.
     */
    public final static IntegerString create()
    {
        return FACTORY.create();
    }
    public final static IntegerString create(String value)
    {
        // Same as create(value, false), so a string built this way has mutable set to false.
        return FACTORY.create(value, false);
    }
    public final static IntegerString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public final static IntegerString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
    public final static IntegerString create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
