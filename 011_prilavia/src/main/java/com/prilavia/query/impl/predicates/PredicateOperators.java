package com.prilavia.query.impl.predicates;

/**
 * Predicate operators.
 *
 */
public enum PredicateOperators 
{
    /**
     * IS NULL
     */ 
    IS_NULL,
    /**
     * IS NOT NULL
     */
    IS_NOT_NULL,
    /**
     * field =
     */
    EQUALS,
    /**
     * field != or field &lt;>
     */
    NOT_EQUALS,
    /**
     * field &lt;
     */
    LESS_THAN,
    /**
     * field &lt;=
     */
    LESS_THAN_OR_EQUAL,
    /**
     * field &gt;
     */
    GREATER_THAN,
    /**
     * field &gt;=
     */
    GREATER_THAN_OR_EQUAL,
    /**
     * between
     */
    BETWEEN,
    /**
     * IN
     */
    IN,
    /**
     * LIKE
     */
    LIKE,
    /**
     * REGEX_LIKE
     */
    REGEX_LIKE
}
