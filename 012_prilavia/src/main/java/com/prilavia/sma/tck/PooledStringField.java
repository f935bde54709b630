package com.prilavia.sma.tck;

import com.prilavia.adm.runtime.AdmCompatibility;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XAbstractPooledString;
import com.prilavia.lang.XString;

import java.util.Map;

/**
 * Pooled string type used as a field value. Instances come only from a Factory, because the
 * constructor is private.
 */
@AdmGenerated(compatLevel="4.1.0",admVersion="Unknown Version",date="3/6/24 11:25 PM",buildInfo="nvx-talon 3.16 (raven)")
public final class PooledStringField extends XAbstractPooledString<PooledStringField> {

    static {
        // Runs at class load, so a runtime that is not compatible with level 4.1.0 fails before
        // any factory or instance is created.
        AdmCompatibility.assertRuntimeCompatibility("4.1.0", PooledStringField.class);
    }

    public static class Factory extends XAbstractPooledString.PooledStringFactory<PooledStringField> {

        /**
         * Private, so outside code cannot make a default factory. The shared default is FACTORY.
         */
        private Factory() {
            super();
        }

        protected Factory(String typeName, int initialStringLength, boolean isNative,
                boolean isPooled, int initialCapacity, boolean threadSafe) {
            super(typeName, initialStringLength, isNative, isPooled, initialCapacity, threadSafe);
        }

        protected Factory(String typeName, Map<String,Object> properties) {
            super(typeName, properties);
        }

        /**
         * Initial length used when a caller gives none, which is 32.
         */
        final protected int getDefaultInitialStringLength() {
            return 32;
        }

        final protected Class<PooledStringField> getType() {
            return PooledStringField.class;
        }

        @Override
        final protected PooledStringField create(boolean isNative, boolean isMutable, int initialString) {
            return new PooledStringField(isNative, isMutable, initialString);
        }

        @Override
        final protected PooledStringField[] newArray(int capacity) {
            return new PooledStringField[capacity];
        }
    }

    /**
     * The parameter order here differs from the Factory constructor: isNative comes last here but
     * second in the constructor. Callers should pass arguments by this signature.
     */
    public static Factory newFactory(String typeName, int initialStringLength, boolean isPooled,
                                               int initialCapacity, boolean threadSafe, boolean isNative) {
        return new Factory(typeName, initialStringLength, isNative, isPooled, initialCapacity, threadSafe);
    }

    public static Factory newFactory(String typeName, Map<String,Object> properties) {
        return new Factory(typeName, properties);
    }

    /**
     * Shared default factory that backs every static create method below.
     */
    public static final Factory FACTORY = new Factory();

    private PooledStringField(boolean isNative, boolean isMutable, int initialLength) {
        super(isNative, isMutable, initialLength);
    }

    /**
     * Creates an instance of PooledStringField
     *
     * @return PooledStringField
     */
    public final static PooledStringField create() {
        return FACTORY.create();
    }

    /**
     * Creates an immutable instance of PooledStringField
     *
     * @param initialText the initial value
     * @return PooledStringField
     */
    public final static PooledStringField create(String initialText) {
        // Text passed here yields an immutable instance. Use create(String, boolean) to get a
        // mutable one.
        return FACTORY.create(initialText, false /* isMutable */);
    }

    /**
     * Creates an instance of PooledStringField with the specified mutability
     *
     * @param isMutable whether the string is mutable or not
     * @return PooledStringField
     */
    public final static PooledStringField create(boolean isMutable) {
        return FACTORY.create(isMutable);
    }

    /**
     * Creates an instance of PooledStringField with the specified initial value and mutability.
     *
     * @param initialText the initial value
     * @param isMutable the mutability of the String
     * @return PooledStringField
     */
    public final static PooledStringField create(String initialText, boolean isMutable) {
        return FACTORY.create(initialText, isMutable);
    }

    /**
     * Creates a copy of the given rhs into a new instance of PooledStringField with the specified mutability.
     * @param rhs the string to copy
     * @param mutable whether the copy is mutable
     * @return PooledStringField
     */
    public final static PooledStringField create(XString rhs, boolean mutable) {
        return FACTORY.create(rhs, mutable);
    }
}
