package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 *
 * Represents a string of type StringString
 *
 */
@AdmGenerated(
compatLevel = "4.1.0", 
admVersion = "Unknown Version", 
date = "3/6/24 10:39 PM", 
buildInfo = "${build.version.string}")
public final class StringString extends XAbstractPooledString<StringString> {

    
    /**
     * Factory for creating StringString instances
     */
    public static class Factory extends PooledStringFactory<StringString> {
    
        /**
         * Only the class itself can build this no-argument factory, and it uses it once to set
         * FACTORY, so callers that want another configuration go through newFactory.
         */
        private Factory() {
            super();
        }
        
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);            
        }
        
        /**
         * Hands the pooled factory the concrete class, so it pools StringString instances rather
         * than a generic XString.
         */
        protected final Class<StringString> getType() {
            return StringString.class;
        }
        
        @Override
        protected final StringString create(boolean isNative, boolean mutable, int stringLength) {
            // The constructor is private, so this override is the only way new StringString
            // instances are made.
            return new StringString(isNative, mutable, stringLength);    
        }
        
        @Override
        protected final StringString[] newArray(int size) {
            return new StringString[size];
        }
        
    }

    static {
        // Runs when the class loads, before FACTORY is built in the later static block, so a
        // runtime that does not match 4.1.0 stops the class from loading.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", StringString.class);
    }

    /**
     * Static Factory Method for getting a factory of StringString instances
     */
    public static StringString.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // The parameter order differs from the Factory constructor: isNative is the last argument
        // here and the third one there, and this call reorders it.
        return new StringString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Static Factory Method for getting a factory of StringString instances
     */
    public static StringString.Factory newFactory(String name, Map<String, Object> props) {
        return new StringString.Factory(name, props);
    }
    
    public static final StringString.Factory FACTORY;
    
    
    static {
        // Set in a static block that follows the compatibility check, so FACTORY is never built
        // when that check fails.
        FACTORY = new StringString.Factory();
    }

    private StringString(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Creates a new StringString instance of the default length (with this objects configured encoding type)
     */
    public static final StringString create()
    {
        return FACTORY.create();
    }

    /**
     * Creates an XString of the default length with this objects configured encoding type
     */
    public static final StringString create(String value)
    {
        // Values created from a String are immutable unless the two-argument overload is called
        // with mutable set to true.
        return FACTORY.create(value, false);
    }

    /**
     * Creates an XString of the default length with this objects configured encoding type
     */
    public static final StringString create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }

    /**
     * Creates a XString of the default length with this objects configured encoding type and sets the given value
     */
    public static final StringString create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates a XString of the default length with this objects configured encoding type and sets the given value
     */
    public static final StringString create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
