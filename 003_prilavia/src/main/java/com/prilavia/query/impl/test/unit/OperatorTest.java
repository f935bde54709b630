/*
 * Checks the truth tables of the PredicateOperator comparisons on integers, doubles, strings,
 * dates and nulls. EQUALS compares by value and counts two nulls as equal. IN tests membership and
 * finds null only in a collection that holds one. Every ordering operator and BETWEEN return false
 * when any argument is null. Each test calls apply directly with literal operands and needs no
 * setup.
 */
package com.prilavia.query.impl.test.unit;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.prilavia.query.impl.predicates.PredicateOperator;
import com.prilavia.test.UnitTest;

import java.util.Date;

import org.junit.Assert;
import org.junit.Test;

public class OperatorTest extends UnitTest {

    @Test
    public void testEquals() {
        Assert.assertFalse("this is not that", PredicateOperator.EQUALS.apply("this", "that"));
        Assert.assertTrue("4 is 4", PredicateOperator.EQUALS.apply(4, 4));

        // One timestamp feeds two distinct Date objects, so the assertion holds only if equality
        // is by value, not identity.
        long now = System.currentTimeMillis();
        Date d1 = new Date(now);
        Date d2 = new Date(now);

        Assert.assertTrue("same date", PredicateOperator.EQUALS.apply(d1, d2));
        // Unlike with the ordering operators below, two nulls are equal here.
        Assert.assertTrue("null is null", PredicateOperator.EQUALS.apply(null, null));
        Assert.assertFalse("null is not d1", PredicateOperator.EQUALS.apply(null, d1));
        Assert.assertFalse("d1 is not null", PredicateOperator.EQUALS.apply(d1, null));
    }

    @Test
    public void testIn() {
        // An empty collection contains nothing, so the result is false.
        Assert.assertFalse("nothing in empty list", PredicateOperator.IN.apply("asdf", Lists.newArrayList()));
        Assert.assertTrue("value in singleton set", PredicateOperator.IN.apply(3, Sets.newHashSet(3)));
        // Membership uses the set's own equality, so 3.5 matches the boxed 3.5 in the set.
        Assert.assertTrue("value in set", PredicateOperator.IN.apply(3.5, Sets.newHashSet(3.0, 3.5, 4.0)));
        Assert.assertFalse("value not in list", PredicateOperator.IN.apply("xyz", Lists.newArrayList("a", "b", "c")));
        Assert.assertFalse("null not in list", PredicateOperator.IN.apply(null, Lists.newArrayList("a", "b", "c")));
        // null counts as a member only when the collection holds a null, unlike the list just
        // above.
        Assert.assertTrue("null in list", PredicateOperator.IN.apply(null, Lists.newArrayList("a", "b", "c", null)));
    }

    @Test
    public void testLessThan() {
        Assert.assertTrue("3 < 4", PredicateOperator.LESS_THAN.apply(3, 4));
        // The comparison is strict, so equal operands give false.
        Assert.assertFalse("3 !< 3", PredicateOperator.LESS_THAN.apply(3.0, 3.0));

        // Strings follow their natural ordering, with "a" before "b".
        Assert.assertTrue("a < b", PredicateOperator.LESS_THAN.apply("a", "b"));
        Assert.assertFalse("b !< a", PredicateOperator.LESS_THAN.apply("b", "a"));

        Assert.assertFalse("null < a", PredicateOperator.LESS_THAN.apply(null, "a"));
        // Any null operand, including two nulls, makes the result false.
        Assert.assertFalse("null < null", PredicateOperator.LESS_THAN.apply(null, null));
        Assert.assertFalse("a < null", PredicateOperator.LESS_THAN.apply("a", null));
    }

    @Test
    public void testLessThanOrEqual() {
        Assert.assertTrue("3 <= 4", PredicateOperator.LESS_THAN_OR_EQUAL.apply(3, 4));
        // Equal operands satisfy the non-strict form.
        Assert.assertTrue("3 <= 3", PredicateOperator.LESS_THAN_OR_EQUAL.apply(3.0, 3.0));

        Assert.assertTrue("a <= b", PredicateOperator.LESS_THAN_OR_EQUAL.apply("a", "b"));
        Assert.assertFalse("b <= a", PredicateOperator.LESS_THAN_OR_EQUAL.apply("b", "a"));

        Assert.assertFalse("null <= a", PredicateOperator.LESS_THAN_OR_EQUAL.apply(null, "a"));
        // null <= null is false even though EQUALS treats two nulls as equal.
        Assert.assertFalse("null <= null", PredicateOperator.LESS_THAN_OR_EQUAL.apply(null, null));
        Assert.assertFalse("a <= null", PredicateOperator.LESS_THAN_OR_EQUAL.apply("a", null));
    }

    @Test
    public void testGreaterThan() {
        Assert.assertTrue("4 > 3", PredicateOperator.GREATER_THAN.apply(4, 3));
        // 3.0 is not greater than itself.
        Assert.assertFalse("3 > 3", PredicateOperator.GREATER_THAN.apply(3.0, 3.0));

        Assert.assertTrue("B > A", PredicateOperator.GREATER_THAN.apply("b", "a"));
        Assert.assertFalse("a > b", PredicateOperator.GREATER_THAN.apply("a", "b"));

        // A null on either side, or on both, yields false.
        Assert.assertFalse("null < a", PredicateOperator.GREATER_THAN.apply(null, "a"));
        Assert.assertFalse("null < null", PredicateOperator.GREATER_THAN.apply(null, null));
        Assert.assertFalse("a < null", PredicateOperator.GREATER_THAN.apply("a", null));
    }
    @Test
    public void testGreaterThanOrEqual() {
        Assert.assertTrue("4 >= 3", PredicateOperator.GREATER_THAN_OR_EQUAL.apply(4, 3));
        // Equal operands satisfy >=, as 3.0 >= 3.0 shows.
        Assert.assertTrue("3 >= 3", PredicateOperator.GREATER_THAN_OR_EQUAL.apply(3.0, 3.0));

        Assert.assertTrue("B >= A", PredicateOperator.GREATER_THAN_OR_EQUAL.apply("b", "a"));
        Assert.assertFalse("a >= b", PredicateOperator.GREATER_THAN_OR_EQUAL.apply("a", "b"));

        // Nulls again give false in each position.
        Assert.assertFalse("null <= a", PredicateOperator.GREATER_THAN_OR_EQUAL.apply(null, "a"));
        Assert.assertFalse("null <= null", PredicateOperator.GREATER_THAN_OR_EQUAL.apply(null, null));
        Assert.assertFalse("a <= null", PredicateOperator.GREATER_THAN_OR_EQUAL.apply("a", null));
    }

    @Test
    public void testBetween() {
        // BETWEEN takes the value first, then the lower bound, then the upper bound.
        Assert.assertTrue("2 between 1 and 3", PredicateOperator.BETWEEN.apply(2, 1, 3));
        // Both bounds are inclusive: 1 matches the lower bound, and 3.0 matches the upper bound.
        Assert.assertTrue("1 between 1 and 3", PredicateOperator.BETWEEN.apply(1, 1, 3));
        Assert.assertTrue("3 between 1 and 3", PredicateOperator.BETWEEN.apply(3.0, 1.0, 3.0));

        // Strings compare lexicographically, with banana < monkey < tree, so monkey is inside the
        // range and banana falls below the lower bound.
        Assert.assertTrue("monkey between banana and tree", PredicateOperator.BETWEEN.apply("monkey", "banana", "tree"));
        Assert.assertFalse("banana between monkey and tree", PredicateOperator.BETWEEN.apply("banana", "monkey", "tree"));

        // A null value, or a null for either bound, gives false.
        Assert.assertFalse("null between monkey and tree", PredicateOperator.BETWEEN.apply(null, "monkey", "tree"));
        Assert.assertFalse("banana between null and tree", PredicateOperator.BETWEEN.apply("banana", null, "tree"));
        Assert.assertFalse("banana between monkey and null", PredicateOperator.BETWEEN.apply("banana", "monkey", null));
        Assert.assertFalse("banana between null and null", PredicateOperator.BETWEEN.apply("banana", null, null));
    }
}
