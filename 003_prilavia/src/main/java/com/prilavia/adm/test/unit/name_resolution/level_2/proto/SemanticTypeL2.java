/*
 * Defines a pooled string type whose private constructor leaves the nested Factory as the only way
 * to build instances. The static create methods all delegate to the shared FACTORY. newFactory
 * builds separately configured factories by name, either from explicit sizing and pooling
 * arguments or from a property map. Loading the class first asserts runtime compatibility with
 * level 4.1.0.
 */
package com.prilavia.adm.test.unit.name_resolution.level_2.proto;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Application data model (v4.1.0) SemanticType string type.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class SemanticTypeL2 extends XAbstractPooledString<SemanticTypeL2>
{
    /**
     * Static initializers run in textual order, so this check runs before FACTORY is built; if it
     * throws, no factory or instance is ever created.
     */
    static
    {
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", SemanticTypeL2.class);
    }

    /**
     * Factory for creating pooled instances.
     */
    public static class Factory extends PooledStringFactory<SemanticTypeL2>
    {
        private Factory()
        {
            super();
        }

        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preAlloc, boolean threaded)
        {
            super(name, stringLength, isNative, pooled, preAlloc, threaded);
        }

        protected Factory(String name, final Map<String, Object> props)
        {
            super(name, props);
        }

        protected final Class<SemanticTypeL2> getType()
        {
            return SemanticTypeL2.class;
        }

        @Override
        protected final SemanticTypeL2 create(boolean isNative, boolean mutable, int stringLength)
        {
            // Nesting Factory inside SemanticTypeL2 is what lets this override call the private
            // constructor.
            return new SemanticTypeL2(isNative, mutable, stringLength);
        }

        @Override
        protected final SemanticTypeL2[] newArray(int size)
        {
            return new SemanticTypeL2[size];
        }
    }

    /**
     * The argument order differs from the constructor's: isNative comes last here and moves to
     * third place when passed on, and size becomes stringLength.
     */
    public static Factory newFactory(String name, int size, boolean pooled, int preAlloc, boolean threaded, boolean isNative)
    {
        return new Factory(name, size, isNative,pooled, preAlloc, threaded);
    }

    public static Factory newFactory(String name, final Map<String, Object> props)
    {
        return new Factory(name, props);
    }

    // Global factory
    public static final Factory FACTORY = new Factory();

    private SemanticTypeL2(boolean isNative, boolean mutable, int stringLength)
    {
        super(isNative, mutable, stringLength);
    }

    public static final SemanticTypeL2 create()
    {
        return FACTORY.create();
    }

    /**
     * The single-argument form fixes canMutate to false; use create(String, boolean) for a mutable
     * instance.
     */
    public static final SemanticTypeL2 create(final String initialValue)
    {
        return FACTORY.create(initialValue, false);
    }

    public static final SemanticTypeL2 create(boolean canMutate)
    {
        return FACTORY.create(canMutate);
    }

    public static final SemanticTypeL2 create(String initialValue, boolean canMutate)
    {
        return FACTORY.create(initialValue, canMutate);
    }

    public static final SemanticTypeL2 create(final XString initialValue, boolean canMutate)
    {
        return FACTORY.create(initialValue, canMutate);
    }
}
