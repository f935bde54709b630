package com.prilavia.cli;

/**
 * Applies a parsed command line value to its target (a field or a method parameter).
 */
interface ValueApplier {
    /**
     * Gets the type of the target.
     */
    Class<?> getTargetType();

    /**
     * Applies a value, converted to the target type.
     */
    void applyParsedValue(Object value) throws Exception;
}
