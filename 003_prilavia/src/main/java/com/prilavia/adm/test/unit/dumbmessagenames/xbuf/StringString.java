package com.prilavia.adm.test.unit.dumbmessagenames.xbuf;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * StringString
 */
@AdmGenerated(compatLevel="4.1.0", admVersion="Unknown Version", date="3/6/24 10:39 PM", buildInfo="${build.version.string}")
public final class StringString extends XAbstractPooledString<StringString> {

    /****************************************************************
     * Static Factory Registry
     ****************************************************************/

    public static final Factory FACTORY;

    static {
        // Runs once, when the class is first loaded, and before FACTORY is assigned, so a runtime
        // that fails the 4.1.0 check stops the class from loading and no factory or instance can
        // exist.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", StringString.class);
        // The shared default factory that every static create method in this class delegates to;
        // it is built with the private no-argument constructor.
        FACTORY = new Factory();
    }

    /****************************************************************
     * Type Factory for StringString. See the support for pooling and preallocation.
     ****************************************************************/

    public static class Factory extends XAbstractPooledString.PooledStringFactory<StringString> {

        /**
         * Creates a new Factory for StringString types
         */
        private Factory() {}

        /**
         * Creates a new factory that controls the type of StringString pooling used, and limits
         * the number of items it will expose to the specified stringLength.
         *
         * @param name Unique name for this factory
         * @param stringLength The initial stringLength of items preallocated in this factory.
         */
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        /**
         * Creates a new factory that controls the type of StringString pooling used, and limits
         * the number of items it will expose to the specified stringLength. See {@link XAbstractPooledString.PooledStringFactory}
         * for supported properties and values.
         *
         * @param name Unique name for this factory
         * @param props Property map to configure this factory
         */
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }

        /**
         * Reports the concrete class this factory produces.
         */
        protected final Class<StringString> getType() {
            return StringString.class;
        }

        @Override
        protected final StringString create(boolean isNative, boolean mutable, int stringLength) {
            // The only place instances are constructed, because the StringString constructor is
            // private; the parent factory calls this whenever it needs a new object.
            return new StringString(isNative, mutable, stringLength);
        }

        @Override
        protected final StringString[] newArray(int size) {
            // Supplies a correctly typed array so the parent factory can hold StringString objects
            // without generic array creation.
            return new StringString[size];
        }
    }

    /**
     * Support for creating new Factories
     *
     * @param name Unique name for factory
     * @param stringLength The initial stringLength of items created (factory cannot limit)
     * @param pooled The pooling model to use
     * @param preallocationCount The number of items preallocated (and type is independently preallocated for each thread)
     * @param threaded Whether to support dealing with objects across threads
     * @param isNative Whether objects are native or heap based
     *
     * @return The new Factory
     */
    public static Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // This method takes isNative last, but the constructor takes it second, so the arguments
        // are reordered here; keep that in mind when changing either parameter list.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Support for creating new Factories
     *
     * @param name Unique name for factory
     * @param props Property map to configure this factory. See {@link XAbstractPooledString.PooledStringFactory} for supported properties and values.
     *
     * @return The new Factory
     */
    public static Factory newFactory(String name, Map<String, Object> props) {
        // Which property keys are accepted is decided by
        // XAbstractPooledString.PooledStringFactory, not by this class.
        return new Factory(name, props);
    }

    /****************************************************************
     * Constructor
     ****************************************************************/

    /**
     * Constructor
     */
    private StringString(boolean isNative, boolean mutable, int initialLength) {
        // All storage setup is left to the parent; this class adds no fields of its own.
        super(isNative, mutable, initialLength);
    }

    /****************************************************************
     * Type Factory for StringString
     ****************************************************************/

    /**
     * Creates a new StringString. This creates a StringString with no predefined string information. The string can
     * either be null and mutable or not null and immutable depending on how the object will be used.
     *
     * The target object's {@link #isMutable()} property will be set to false
     *
     * @return A new immutable StringString
     */
    public final static StringString create() {
        // Takes the instance from the shared FACTORY, so whether it is pooled or preallocated
        // depends on how that factory is configured.
        return FACTORY.create();
    }

    /**
     * Creates a new StringString with the specified value. This creates a immutable StringString.
     *
     * @param value The value to set on the new StringString
     * @return A new immutable StringString with the specified value
     */
    public final static StringString create(String value) {
        // Always gives an immutable string, because mutable is fixed to false.
        return FACTORY.create(value, false);
    }

    /**
     * Creates a new StringString with the specified mutable state. Non-mutable strings must be initialized
     * by calling one of the "set(value)" methods, mutable strings must call one of the "copy(string)" methods.
     *
     * @param mutable Whether the string should be mutable or not
     * @return A new StringString with the specified mutability and no initial string data.
     */
    public final static StringString create(boolean mutable) {
        // No string data is supplied; per the class contract, an immutable result must be filled
        // with set(value) and a mutable one with copy(string).
        return FACTORY.create(mutable);
    }

    /**
     * Creates a new StringString with the specified mutable state and initial value
     *
     * @param initialValue The initial value for the string
     * @param mutable Whether the string should be mutable or not
     * @return A new StringString with the specified mutability and initial string data.
     */
    public final static StringString create(String initialValue, boolean mutable) {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates a new StringString with the specified mutable state and initial value
     *
     * @param initialValue The initial value for the string
     * @param mutable Whether the string should be mutable or not
     * @return A new StringString with the specified mutability and initial string data.
     */
    public final static StringString create(XString initialValue, boolean mutable) {
        // Same as the String overload, but the initial value is given as an XString.
        return FACTORY.create(initialValue, mutable);
    }
}
