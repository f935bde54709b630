package com.prilavia.query.index;

import com.prilavia.query.predicates.Predicate;

/**
 * A predicate over one field of the records: it tests the field's value.
 *
 * @param <REC> record type
 * @param <T> field value type
 */
public interface IdxFieldPredicate<REC, T> extends Predicate<REC> {

    /**
     * This is the field whose value applyToSubject tests.
     */
    public IdxField<REC, T> getField();

    /**
     * Tests a value of the field (instead of a record).
     */
    public boolean applyToSubject(T subject);
}
