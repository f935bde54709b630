package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 *
 * Represents a string of type Uuid
 *
 */
@AdmGenerated(
compatLevel = "4.1.0", 
admVersion = "Unknown Version", 
date = "3/6/24 10:39 PM", 
buildInfo = "${build.version.string}")
public final class Uuid extends XAbstractPooledString<Uuid> {

    
    /**
     * Factory for creating Uuid instances
     */
    public static class Factory extends PooledStringFactory<Uuid> {
    
        /**
         * Private, so only the class builds the default FACTORY; other configurations come from
         * newFactory.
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
         * Tells the pooled factory which concrete class its pooled instances are.
         */
        protected final Class<Uuid> getType() {
            return Uuid.class;
        }
        
        @Override
        protected final Uuid create(boolean isNative, boolean mutable, int stringLength) {
            // The only place Uuid instances are built, since the constructor is private.
            return new Uuid(isNative, mutable, stringLength);    
        }
        
        @Override
        protected final Uuid[] newArray(int size) {
            return new Uuid[size];
        }
        
    }

    static {
        // Fails class loading on a runtime that is not compatible with 4.1.0, and this happens
        // before FACTORY is created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", Uuid.class);
    }

    /**
     * Static Factory Method for getting a factory of Uuid instances
     */
    public static Uuid.Factory newFactory(String name, int stringLength, boolean pooled, int preallocationCount, boolean threaded, boolean isNative) {
        // Moves isNative from the last parameter here to the third argument of the Factory
        // constructor.
        return new Uuid.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    /**
     * Static Factory Method for getting a factory of Uuid instances
     */
    public static Uuid.Factory newFactory(String name, Map<String, Object> props) {
        return new Uuid.Factory(name, props);
    }
    
    public static final Uuid.Factory FACTORY;
    
    
    static {
        FACTORY = new Uuid.Factory();
    }

    private Uuid(boolean isNative, boolean mutable, int initialLength) {
        super(isNative, mutable, initialLength);
    }

    /**
     * Creates a new Uuid instance of the default length (with this objects configured encoding type)
     */
    public static final Uuid create()
    {
        return FACTORY.create();
    }

    /**
     * Creates an XString of the default length with this objects configured encoding type
     */
    public static final Uuid create(String value)
    {
        // Values created from a String are immutable by default; call the two-argument overload to
        // get a mutable one.
        return FACTORY.create(value, false);
    }

    /**
     * Creates an XString of the default length with this objects configured encoding type
     */
    public static final Uuid create(boolean mutable)
    {
        return FACTORY.create(mutable);
    }

    /**
     * Creates a XString of the default length with this objects configured encoding type and sets the given value
     */
    public static final Uuid create(String initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }

    /**
     * Creates a XString of the default length with this objects configured encoding type and sets the given value
     */
    public static final Uuid create(XString initialValue, boolean mutable)
    {
        return FACTORY.create(initialValue, mutable);
    }
}
