package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * FloatString is a {@link XAbstractPooledString} derived type.
 *
 */
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 10:39 PM",buildInfo="${build.version.string}")
final public class FloatString extends XAbstractPooledString<FloatString> {

    /**
     * FloatString.Factory is a specialized XPooledString factory.
     */
    public static class Factory extends XAbstractPooledString.PooledStringFactory<FloatString> {
        /**
         * Hidden factory constructor.
         */
        private Factory() {
            // Backs the static FACTORY; the settings come from the no-argument superclass
            // constructor.
            super();
        }
        
        /**
         * Hidden factory constructor.
         */
        protected Factory(final String name, int stringLength, final boolean isNative, final boolean pooled, int preallocationCount, final boolean threaded) {
            // The argument order differs from newFactory, where isNative comes last; keep the
            // mapping straight when editing either one.
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }

        /**
         * Hidden factory constructor.
         *
         * @param utilityProperties Properties in scope
         */
        protected Factory(final String name, final Map<String, Object> utilityProperties) {
            super(name, utilityProperties);
        }

        /**
         * @return FloatString class
         */
        @SuppressWarnings("unchecked")
        final protected Class<FloatString> getType() {
            return FloatString.class;
        }

        /**
         * Called by the pool to make new instances, which is the only way to reach the private
         * constructor.
         */
        @Override
        final protected FloatString create(boolean isNative, boolean mutable, int stringLength) {
            return new FloatString(isNative, mutable, stringLength);
        }

        @Override
        final protected FloatString[] newArray(int size) {
            return new FloatString[size];
        }
    }

    /**
     * Creates a new FloatString factory.
     * @param name Pool name
     * @param stringLength max String length
     * @param pooled Whether to pool instances
     * @param preallocationCount Number of instances to pre allocate in the pool
     * @param threaded Whether access is threaded
     * @param isNative Whether to allocate in native memory
     * @return a FloatString factory for the configuration
     */
    public static Factory newFactory(final String name, final int stringLength, final boolean pooled, int preallocationCount, final boolean threaded, final boolean isNative)
    {
        // Reorders the arguments to match the constructor, moving isNative from last to second.
        return new Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Creates a new FloatString factory.
     * @param name Pool name
     * @param props Properties in scope
     * @return a FloatString factory for the configuration
     */
    public static Factory newFactory(String name, final Map<String, Object> props)
    {
        return new Factory(name, props);
    }
    
    static {
        // Checks runtime compatibility with level 4.1.0 when the class is loaded. This block runs
        // before FACTORY is built, so an incompatible runtime fails before any pool exists.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", FloatString.class);
    } 
    
    /**
     * The default shared factory used by every static create method below.
     */
    final public static Factory FACTORY = new Factory();
    
    /**
     * Hidden constructor.
     * @param isNative Whether the attachement array for this string shall be allocated off heap or on the java heap.
     * @param isMutable Whether the string is mutable
     * @param initialLength Initial string length
     */
    private FloatString(boolean isNative, boolean isMutable, final int initialLength) {
        super(isNative, isMutable, initialLength);
    }
    
    /**
     * Creates an empty FloatString instance.
     * @return an empty FloatString instance
     */
    final static public FloatString create()
    {
        // An instance from the default factory, so pooling and length limits follow that factory's
        // defaults.
        return FACTORY.create();
    }
    
    /**
     * Creates an immutable FloatString instance with the given text.
     * @param initialValue Initial text
     * @return an immutable FloatString instance with the given text
     */
    final static public FloatString create(String initialValue)
    {
        // The result is immutable, so it cannot be copied into later; use create(String, true)
        // when the text will change.
        return FACTORY.create(initialValue, false);
    }
    
    /**
     * Creates a zero length FloatString instance whose mutability is given.
     * @param mutable Whether the string should be mutable (i.e. can be copied into)
     * @return a zero length FloatString instance
     */
    final static public FloatString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }
    
    /**
     * Creates a FloatString instance whose mutability is given with the given text.
     * @param initialValue Initial text
     * @param mutable Whether the string should be mutable (i.e. can be copied into)
     * @return a FloatString instance whose mutability is given with the given text
     */
    final static public FloatString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates a FloatString instance whose mutability is given with the given text.
     * @param initialValue Initial text
     * @param mutable Whether the string should be mutable (i.e. can be copied into)
     * @return a FloatString instance whose mutability is given with the given text
     */
    final static public FloatString create(final XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
