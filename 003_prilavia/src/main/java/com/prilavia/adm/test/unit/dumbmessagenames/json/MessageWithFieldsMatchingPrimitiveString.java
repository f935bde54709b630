/*
 * Defines a pooled XString subtype named after the message, with a nested Factory that
 * PooledStringFactory uses to learn the class, build instances and allocate typed arrays.
 * Instances come only from factory code, because the constructor is private and called only in
 * Factory.create. Callers can use the static create methods, which all route through the shared
 * FACTORY. They can also build their own factory with newFactory, passing settings as arguments or
 * as a property map.
 */
package com.prilavia.adm.test.unit.dumbmessagenames.json;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 10:39 PM", buildInfo = "${build.version.string}")
public final class MessageWithFieldsMatchingPrimitiveString extends XAbstractPooledString<MessageWithFieldsMatchingPrimitiveString> {

    static {
        // Checked once during class initialisation, before FACTORY is constructed; an exception
        // thrown here leaves the class failed to initialise.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", MessageWithFieldsMatchingPrimitiveString.class);
    }
    
    public static class Factory extends PooledStringFactory<MessageWithFieldsMatchingPrimitiveString> {
        
        /**
         * Private, so outside code gets this no-setting factory only as FACTORY.
         */
        private Factory() {
        }
        
        protected Factory(String name, int stringLength, boolean isNative, boolean pooled, int preallocationCount, boolean threaded) {
            super(name, stringLength, isNative, pooled, preallocationCount, threaded);
        }
        
        protected Factory(String name, Map<String, Object> props) {
            super(name, props);
        }
        
        protected final Class<MessageWithFieldsMatchingPrimitiveString> getType() {
            return MessageWithFieldsMatchingPrimitiveString.class;
        }
        
        @Override
        protected final MessageWithFieldsMatchingPrimitiveString create(boolean isNative, boolean mutable, int stringLength) {
            return new MessageWithFieldsMatchingPrimitiveString(isNative, mutable, stringLength);
        }
        
        @Override
        protected final MessageWithFieldsMatchingPrimitiveString[] newArray(int size) {
            return new MessageWithFieldsMatchingPrimitiveString[size];
        }
    };

    /**
     * Built once at class initialisation and shared by every static create call in this class.
     */
    public final static MessageWithFieldsMatchingPrimitiveString.Factory FACTORY = new MessageWithFieldsMatchingPrimitiveString.Factory();

    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(String name,
                                                 int stringLength,
                                                 boolean pooled,
                                                 int preallocationCount,
                                                 boolean threaded,
                                                 boolean isNative) {
        // isNative is the last newFactory argument but the third constructor argument, so (name,
        // 32, true, 4, false, false) becomes (name, 32, false, true, 4, false).
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, stringLength, isNative, pooled, preallocationCount, threaded);
    }

    public static MessageWithFieldsMatchingPrimitiveString.Factory newFactory(String name, Map<String, Object> props) {
        return new MessageWithFieldsMatchingPrimitiveString.Factory(name, props);
    }

    private MessageWithFieldsMatchingPrimitiveString(boolean isNative, boolean mutable, int initialCapacity) {
        super(isNative, mutable, initialCapacity);
    }

    public final static MessageWithFieldsMatchingPrimitiveString create() {
        return FACTORY.create();
    }
    
    /**
     * The single-argument form sets mutable to false, while create(String, boolean) lets the
     * caller choose.
     */
    public final static MessageWithFieldsMatchingPrimitiveString create(String value) {
        return FACTORY.create(value, false);
    }
    
    public final static MessageWithFieldsMatchingPrimitiveString create(boolean mutable) {
        return FACTORY.create(mutable);
    }
    
    public final static MessageWithFieldsMatchingPrimitiveString create(String value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
    
    /**
     * Takes the value from another XString rather than from a java.lang.String.
     */
    public final static MessageWithFieldsMatchingPrimitiveString create(XString value, boolean mutable) {
        return FACTORY.create(value, mutable);
    }
}
