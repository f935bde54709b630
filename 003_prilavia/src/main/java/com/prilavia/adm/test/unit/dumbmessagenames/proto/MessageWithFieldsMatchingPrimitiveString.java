/*
 * Defines MessageWithFieldsMatchingPrimitiveString, a final pooled string type derived from
 * XAbstractPooledString, and the nested Factory that creates it. The private constructor means
 * instances are made only by a factory. The static create overloads all go through the one shared
 * FACTORY, while newFactory returns an independent, named factory configured either by explicit
 * arguments or by a property map. On class load a compatibility check against level 4.1.0 runs
 * first, then FACTORY is built.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled String for MessageWithFieldsMatchingPrimitive
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class MessageWithFieldsMatchingPrimitiveString extends XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString>
{
    /**
     * <p>Factory for <code>MessageWithFieldsMatchingPrimitiveString</code>.</p>
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<MessageWithFieldsMatchingPrimitiveString>
    {
        /**
         * Used only to build the shared FACTORY; nothing about name, length, pooling or threading
         * is passed up, so the base no-argument constructor decides those.
         */
        private Factory()
        {
        }
        /**
         * Receives settings already reordered by the first newFactory overload and hands them
         * straight to the base factory.
         */
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded)
        {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        /**
         * Lets the base factory read its settings from a property map instead of explicit
         * arguments.
         */
        protected Factory(String name, Map<String, Object> props)
        {
            super(name, props);
        }
        protected final Class<MessageWithFieldsMatchingPrimitiveString> getType()
        {
            return MessageWithFieldsMatchingPrimitiveString.class;
        }
        @Override
        protected final MessageWithFieldsMatchingPrimitiveString create(boolean isNative, boolean mutable, int stringLength)
        {
            return new MessageWithFieldsMatchingPrimitiveString(isNative, mutable, stringLength);
        }
        @Override
        protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size)
        {
            return new MessageWithFieldsMatchingPrimitiveString[size];
        }
    }
    static {
        // Declared before FACTORY, so in source-order static initialization this check happens
        // first.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", MessageWithFieldsMatchingPrimitiveString.class);
    };
    public final static MessageWithFieldsMatchingPrimitiveString.Factory FACTORY = new MessageWithFieldsMatchingPrimitiveString.Factory();
    /**
     * isNative comes last in this signature but third in the Factory constructor call, so callers
     * must follow this order and not the constructor's.
     */
    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(String name, int stringLength,
        boolean pooled, int preallocationCount, boolean threaded, boolean isNative)
    {
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }
    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(
        String name, Map<String, Object> props
    )
    {
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, props);
    }
    private MessageWithFieldsMatchingPrimitiveString(boolean isNative, boolean mutable, int initialLength)
    {
        super(isNative, mutable, initialLength);
    }
    
    /**
     * @return A new empty MessageWithFieldsMatchingPrimitiveString.
     */
    public final static MessageWithFieldsMatchingPrimitiveString create()
    {
        return FACTORY.create();
    }
    public final static MessageWithFieldsMatchingPrimitiveString create(String value)
    {
        // Behaves as create(value, false), giving a string whose mutable flag is false.
        return FACTORY.create(value, false);
    }
    public final static MessageWithFieldsMatchingPrimitiveString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    public final static MessageWithFieldsMatchingPrimitiveString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
    public final static MessageWithFieldsMatchingPrimitiveString create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
