/*
 * Writes a command line value into one reflected field of a target object, first converting it to
 * the field's type with UtlDataTypes.
 */
package com.prilavia.cli;

import com.prilavia.util.UtlDataTypes;

import java.lang.reflect.Field;

/**
 * Applies values to a field of an object.
 */
final class FieldValueApplier implements ValueApplier {
    private final Object target;
    private final Field field;

    FieldValueApplier(Object target, Field field) {
        this.target = target;
        this.field = field;
    }

    @Override
    public Class<?> getTargetType() {
        return field.getType();
    }

    @Override
    public void applyParsedValue(Object value) throws Exception {
        Object converted = UtlDataTypes.convert(field.getType(), value);
        // A null result is not set on a primitive field, because Field.set rejects null there; the
        // field keeps its current value.
        if (converted != null || !field.getType().isPrimitive()) {
            field.set(target, converted);
        }
    }
}
