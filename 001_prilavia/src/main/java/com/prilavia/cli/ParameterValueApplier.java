/*
 * Fills one slot of a shared argument array with a value converted to the parameter's type; each
 * applier writes only its own index.
 */
package com.prilavia.cli;

import com.prilavia.util.UtlDataTypes;

/**
 * Applies values to one slot of a method's parameter array.
 */
final class ParameterValueApplier implements ValueApplier {
    private final Object[] parameters;
    private final Class<?> type;
    private final int index;

    ParameterValueApplier(Object[] parameters, Class<?> type, int index) {
        this.parameters = parameters;
        this.type = type;
        this.index = index;
    }

    @Override
    public Class<?> getTargetType() {
        return type;
    }

    @Override
    public void applyParsedValue(Object value) throws Exception {
        // Unlike the field applier, a null result is stored whatever the type.
        parameters[index] = UtlDataTypes.convert(type, value);
    }
}
