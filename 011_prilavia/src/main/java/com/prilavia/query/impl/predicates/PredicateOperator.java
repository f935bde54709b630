/*
 * Defines the comparison operators that field predicates apply to a field value, grouped by how
 * many operands they take. Four abstract arity classes fix getArity and declare the matching apply
 * signature, and twelve private concrete operators supply null checks, equality, ordering, pattern
 * matching, an inclusive range test and set membership. Each concrete operator is created once and
 * held in a public static constant; its equals and hashCode treat every instance of the same class
 * as equal, so the shared constants and any other instances are interchangeable. Two lookup
 * methods turn either a text symbol or a PredicateOperators value into one of these shared
 * instances. The symbol map is filled in a static block placed after the constants, which is what
 * keeps every map entry non-null.
 */
package com.prilavia.query.impl.predicates;

import com.google.common.collect.Maps;
import com.prilavia.query.impl.util.UtlQueryRegex;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Predicate operators
 *
 */
public abstract class PredicateOperator
{
    /**
     * Operator arity
     */
    public enum Arity
    {
        /**
         * Unary
         */
        UNARY,
        /**
         * Binary
         */
        BINARY,
        /**
         * Ternary
         */
        TERNARY,
        /**
         * Nary
         */
        NARY,
    }
    
    /**
     * Checks if the operator is a range
     * @return boolean
     */
    public boolean isRanged()
    {
        // Five operators override this to return true: the four ordering comparisons and BETWEEN;
        // the equality, null, pattern and IN operators keep false.
        return false;
    }

    /**
     * Get the public operator
     * @return {@link PredicateOperators}
     */
    public abstract PredicateOperators getPublicOperator();

    /**
     * Returns the arity of the predicate operator
     * @return {@link Arity}
     */
    public abstract Arity getArity();

    /**
     * Unary specialization of {@link PredicateOperator}
     *
     */
    public static abstract class UnaryOperator
        extends PredicateOperator
    {
        /**
         * Apply the operator
         * @param expected
         * @return boolean
         */
        public abstract <T> boolean apply(T expected);
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getArity()
         */
        @Override
        public final Arity getArity()
        {
            // Final so no unary operator can report another arity; a caller can switch on getArity
            // to know which apply overload and which FieldPredicate subclass fits the operator.
            return Arity.UNARY;
        }
    }

    /**
     * Binary specialization of {@link PredicateOperator}
     *
     */
    public static abstract class BinaryOperator
        extends PredicateOperator
    {
        /**
         * Apply the operator
         * @param actual
         * @param expected
         * @return boolean
         */
        public abstract <T> boolean apply(T actual, T expected);
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getArity()
         */
        @Override
        public final Arity getArity()
        {
            return Arity.BINARY;
        }
    }

    /**
     * Ternary specialization of {@link PredicateOperator}
     *
     */
    public static abstract class TernaryOperator
        extends PredicateOperator
    {
        /**
         * Apply the operator
         * @param obj
         * @param lowObj
         * @param highObj
         * @return boolean
         */
        public abstract <T> boolean apply(T obj, T lowObj, T highObj);
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getArity()
         */
        @Override
        public final Arity getArity()
        {
            return Arity.TERNARY;
        }
    }

    /**
     * N-ary specialization of {@link PredicateOperator}
     *
     */
    public static abstract class NaryOperator
        extends PredicateOperator
    {
        /**
         * Apply the operator
         * @param subject
         * @param values
         * @return boolean
         */
        public abstract <T> boolean apply(T subject, @SuppressWarnings("unchecked") T... values);

        /**
         * Apply the operator
         * @param subject
         * @param values
         * @return boolean
         */
        public abstract <T> boolean apply(T subject, Collection<T> values);

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getArity()
         */
        @Override
        public final Arity getArity()
        {
            return Arity.NARY;
        }
    }

    /*
     * IS_NULL IS_NOT_NULL EQUALS NOT_EQUALS LESS_THAN LESS_THAN_OR_EQUAL GREATER_THAN
     * GREATER_THAN_OR_EQUAL BETWEEN IN LIKE REGEX_LIKE
     */

    private static class IsNull
        extends UnaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.UnaryOperator#apply(java.lang.Object)
         */
        @Override
        public <T> boolean apply(T expected)
        {
            // Despite the parameter name, this receives the field value taken from the record; the
            // result is true only when that value is null.
            return expected == null;
        }
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            // Each concrete operator maps itself back to its enum constant, so
            // lookup(getPublicOperator()) returns the same shared instance that was asked.
            return PredicateOperators.IS_NULL;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            // Equality by class alone means two separately created IsNull objects compare equal,
            // matching the class-based hashCode below so both can serve as the same map key.
            return obj instanceof IsNull;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            // Uses the class hash so every instance hashes alike, keeping equals and hashCode
            // consistent.
            return IsNull.class.hashCode();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            // Each toString text is also a key of operatorsBySymbol, so lookup(op.toString())
            // returns the same operator; here "IS NULL" maps back to IS_NULL.
            return "IS NULL";
        }
    }

    private static class IsNotNull
        extends UnaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.UnaryOperator#apply(java.lang.Object)
         */
        @Override
        public <T> boolean apply(T expected)
        {
            return expected != null;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.IS_NOT_NULL;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof IsNotNull;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            return IsNotNull.class.hashCode();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "IS NOT NULL";
        }
    }

    /**
     * Binary operators receive the field value first and the predicate's stored value second;
     * BinaryFieldPredicate converts the stored value to the subject's class before calling, so
     * equals sees matching types.
     */
    private static class Equals
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @Override
        public <T>boolean apply(T a, T b)
        {
            // The identity check handles both-null as a match, so null = null is true for this
            // operator.
            if (a == b)
            {
                return true;
            }
            // With a null and b non-null this returns false; otherwise a's own equals decides, so
            // an Integer 1 against a Long 1 is false because Integer.equals checks the type.
            return (a != null && a.equals(b));
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof Equals;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            return Equals.class.hashCode();
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.EQUALS;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "=";
        }
    }

    private static class NotEquals
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @Override
        public  <T> boolean apply(T a, T b)
        {
            // Identical references, including both null, give false; a null subject also gives
            // false even when b is non-null, so for a = null and b = "x" both EQUALS and
            // NOT_EQUALS return false.
            if (a == b || a == null)
            {
                return false;
            }
            else
            {
                // Reached only with a non-null a and a distinct b, so b may still be null;
                // a.equals(null) is false there, making the result true.
                return !a.equals(b);
            }
        }
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.NOT_EQUALS;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof NotEquals;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            return NotEquals.class.hashCode();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "!=";
        }
    }

    private static class In
        extends NaryOperator
    {
        /**
         * Maps this membership operator back to the IN enum constant.
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.IN;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.NaryOperator#apply(java.lang.Object, java.lang.Object[])
         */
        @Override
        public <T> boolean apply(T subject, @SuppressWarnings("unchecked") T... values)
        {
            // Each element is tried in order and the first identity or equals match returns true;
            // a null subject matches only a null element, and an empty array gives false.
            for (T value : values)
            {
                if (subject == value)
                {
                    return true;
                }
                else if (subject != null && subject.equals(value))
                {
                    return true;
                }
            }
            return false;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.NaryOperator#apply(java.lang.Object, java.util.Collection)
         */
        @Override
        public <T> boolean apply(T subject, Collection<T> values)
        {
            // Same matching rules as the array form; NaryFieldPredicate stores its values as a
            // List and so reaches this overload, e.g. subject "b" against ["a", "b"] returns true
            // on the second element.
            for (T value : values)
            {
                if (subject == value)
                {
                    return true;
                }
                else if (subject != null && subject.equals(value))
                {
                    return true;
                }
            }
            return false;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#equals(java.lang.Object)
         */
        @Override
        public boolean equals(Object obj)
        {
            return obj instanceof In;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#hashCode()
         */
        @Override
        public int hashCode()
        {
            return In.class.hashCode();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "IN";
        }
    }

    /**
     * The four ordering operators compare only through the subject's Comparable implementation,
     * and every null or non-Comparable operand makes them false.
     */
    private static class LessThan
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.LESS_THAN;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#isRanged()
         */
        @Override
        public boolean isRanged()
        {
            return true;
        }
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // The same reference is never less than itself, so this returns false without calling
            // compareTo; it also covers both operands being null.
            if (subject == value)
            {
                return false;
            }
            else if (subject == null || value == null)
            {
                // One null operand gives false, so a null field value never sorts below or above
                // anything.
                return false;
            }
            else if (subject instanceof Comparable)
            {
                Comparable<T> comparable = (Comparable<T>) subject;
                // For subject 3 and value 5, compareTo returns a negative number and the result is
                // true; if value is of a type the subject cannot compare to, compareTo throws
                // ClassCastException rather than returning false.
                return comparable.compareTo(value) < 0;
            }
            // A non-Comparable subject has no order, so the result is false whatever the value.
            return false;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "<";
        }
    }

    private static class LessThanOrEqual
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.LESS_THAN_OR_EQUAL;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#isRanged()
         */
        @Override
        public boolean isRanged()
        {
            return true;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // Nulls are checked before identity, so two nulls give false here, unlike EQUALS where
            // null = null is true.
            if (subject == null || value == null)
            {
                return false;
            }
            else if (!(subject instanceof Comparable))
            {
                // A non-Comparable subject gives false even when both operands are the same
                // object, because this check comes before the identity test.
                return false;
            }
            else if (subject == value)
            {
                // A Comparable compared with itself is equal by definition, so compareTo is
                // skipped.
                return true;
            }
            Comparable<T> comparable = (Comparable<T>) subject;
            // For subject 5 and value 5 compareTo returns 0, which satisfies <= and yields true;
            // subject 6 against 5 returns a positive number and yields false.
            return comparable.compareTo(value) <= 0;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "<=";
        }
    }

    private static class GreaterThan
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.GREATER_THAN;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#isRanged()
         */
        @Override
        public boolean isRanged()
        {
            return true;
        }
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // Every early branch here returns false, so identity, a null on either side and a
            // non-Comparable subject all fail the comparison.
            if (subject == value)
            {
                return false;
            }
            else if (value == null)
            {
                return false;
            }
            else if (subject == null)
            {
                return false;
            }
            else if (subject instanceof Comparable)
            {
                Comparable<T> comparable = (Comparable<T>) subject;
                // For subject 7 and value 3, compareTo is positive and the result is true; equal
                // values return 0 and give false.
                return comparable.compareTo(value) > 0;
            }
            return false;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return ">";
        }
    }

    private static class GreaterThanOrEqual
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.GREATER_THAN_OR_EQUAL;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#isRanged()
         */
        @Override
        public boolean isRanged()
        {
            return true;
        }
        
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object, java.lang.Object)
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // Either operand being null gives false, which also covers both being null.
            if (subject == null || value == null)
            {
                return false;
            }
            else if (subject instanceof Comparable)
            {
                // The identity shortcut is only reached for Comparable subjects, so a
                // non-Comparable object compared with itself still falls through to false.
                if (subject == value)
                {
                    return true;
                }
                Comparable<T> comparable = (Comparable<T>) subject;
                // For subject 5 and value 5 the result is 0, satisfying >=; subject 4 against 5 is
                // negative and gives false.
                return comparable.compareTo(value) >= 0;
            }
            return false;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return ">=";
        }
    }

    private static class Like
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.LIKE;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object,
         * java.lang.Object)
         */
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // instanceof is false for null, so a null subject or pattern makes the match false
            // without reaching the pattern helper.
            if (!(subject instanceof String))
            {
                return false;
            }
            if (!(value instanceof String))
            {
                return false;
            }
            // The pattern syntax is whatever UtlQueryRegex.like accepts; this method only
            // guarantees both sides are Strings before handing them over.
            return UtlQueryRegex.like((String) subject, (String) value);
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "LIKE";
        }
    }

    private static class RegexLike
        extends BinaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.REGEX_LIKE;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.BinaryOperator#apply(java.lang.Object,
         * java.lang.Object)
         */
        @Override
        public <T> boolean apply(T subject, T value)
        {
            // As with LIKE, null or non-String operands give false.
            if (!(subject instanceof String))
            {
                return false;
            }
            if (!(value instanceof String))
            {
                return false;
            }

            // The pattern is compiled on every call from the stored value; a string that is not
            // valid regular expression syntax makes Pattern.compile throw PatternSyntaxException
            // instead of returning false.
            Pattern pattern = Pattern.compile((String) value);
            // matches() needs the whole subject to fit the pattern, not just a part of it: subject
            // "abc" fails pattern "b" but passes pattern "a.c".
            return pattern.matcher((String) subject).matches();
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "REGEX_LIKE";
        }
    }

    private static class Between
        extends TernaryOperator
    {
        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#getPublicOperator()
         */
        @Override
        public PredicateOperators getPublicOperator()
        {
            return PredicateOperators.BETWEEN;
        }

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator#isRanged()
         */
        @Override
        public boolean isRanged()
        {
            return true;
        }
        

        /*
         * (non-Javadoc)
         * @see com.prilavia.query.impl.predicates.PredicateOperator.TernaryOperator#apply(java.lang.Object,
         * java.lang.Object, java.lang.Object)
         */
        @SuppressWarnings("unchecked")
        @Override
        public <T> boolean apply(T subject, T lowValue, T highValue)
        {
            // Any null among the three operands gives false, so an open-ended range cannot be
            // expressed with a null bound.
            if (subject == null || lowValue == null || highValue == null)
            {
                return false;
            }
            else if (!(subject instanceof Comparable))
            {
                // A subject without natural order cannot be placed between bounds, so the result
                // is false.
                return false;
            }
            else if (subject == lowValue || subject == highValue)
            {
                // Sharing a reference with either bound means the subject equals that bound, and
                // both ends are inclusive, so compareTo is skipped.
                return true;
            }
            Comparable<T> comparable = (Comparable<T>) subject;
            // Both bounds are inclusive: with low 1 and high 10, subjects 1, 5 and 10 all return
            // true; if low is above high, e.g. low 10 and high 1, subject 5 fails the first test
            // and no value can satisfy both.
            return comparable.compareTo(lowValue) >= 0 && comparable.compareTo(highValue) <= 0;
        }

        /*
         * (non-Javadoc)
         * @see java.lang.Object#toString()
         */
        @Override
        public String toString()
        {
            return "BETWEEN";
        }
    }

    /**
     * These twelve constants are the shared instances that FieldPredicate subclasses hold; they
     * must be declared before operatorsBySymbol and its static block, since static initializers
     * run in text order.
     */
    public final static UnaryOperator IS_NULL = new IsNull();
    public final static UnaryOperator IS_NOT_NULL = new IsNotNull();
    public final static BinaryOperator EQUALS = new Equals();
    public final static BinaryOperator NOT_EQUALS = new NotEquals();
    public final static BinaryOperator LIKE = new Like();
    public final static BinaryOperator REGEX_LIKE = new RegexLike();
    public final static BinaryOperator LESS_THAN = new LessThan();
    public final static BinaryOperator LESS_THAN_OR_EQUAL = new LessThanOrEqual();
    public final static BinaryOperator GREATER_THAN = new GreaterThan();
    public final static BinaryOperator GREATER_THAN_OR_EQUAL = new GreaterThanOrEqual();
    public final static TernaryOperator BETWEEN = new Between();
    public final static NaryOperator IN = new In();

    /**
     * Keys are upper-case symbols; the map holds thirteen entries for twelve operators because two
     * spellings lead to NOT_EQUALS.
     */
    private final static Map<String, PredicateOperator> operatorsBySymbol = Maps.newHashMap();
    /**
     * Runs after the constants above are assigned; moving this block or the map before them would
     * store null values for every symbol.
     */
    static
    {
        operatorsBySymbol.put("IS NULL", IS_NULL);
        operatorsBySymbol.put("IS NOT NULL", IS_NOT_NULL);
        operatorsBySymbol.put("=", EQUALS);
        operatorsBySymbol.put("!=", NOT_EQUALS);
        // Both "!=" and "<>" resolve to the same NOT_EQUALS instance, while its toString gives
        // only "!=".
        operatorsBySymbol.put("<>", NOT_EQUALS); // alternative symbol for !=
        operatorsBySymbol.put("LIKE", LIKE);
        operatorsBySymbol.put("REGEX_LIKE", REGEX_LIKE);
        operatorsBySymbol.put("<", LESS_THAN);
        operatorsBySymbol.put("<=", LESS_THAN_OR_EQUAL);
        operatorsBySymbol.put(">", GREATER_THAN);
        operatorsBySymbol.put(">=", GREATER_THAN_OR_EQUAL);
        operatorsBySymbol.put("BETWEEN", BETWEEN);
        operatorsBySymbol.put("IN", IN);
    }

    /**
     * Looks up an operator given a String expression
     *
     * @param operatorSymbol
     *            operator symbol
     * @return predicate operator
     */
    public static PredicateOperator lookup(String operatorSymbol)
    {
        // Upper-casing lets lower-case or mixed input such as "like" or "Between" find the
        // upper-case keys; symbols like "<>" are unchanged. A null symbol throws
        // NullPointerException here.
        String key = operatorSymbol.toUpperCase();
        // An unknown symbol is not an error here: HashMap.get returns null, and the caller has to
        // check for it.
        return operatorsBySymbol.get(key);
    }

    /**
     * Looks up the operator for the given enum
     *
     * @param oper
     *            enum value representing an operator
     * @return the operator corresponding to the enum value given
     */
    public static PredicateOperator lookup(PredicateOperators oper)
    {
        // Switching on a null enum reference throws NullPointerException, so this overload needs a
        // non-null argument.
        switch (oper)
        {
        case IS_NULL:
            return IS_NULL;
        case IS_NOT_NULL:
            return IS_NOT_NULL;
        case EQUALS:
            return EQUALS;
        case NOT_EQUALS:
            return NOT_EQUALS;
        case LIKE:
            return LIKE;
        case REGEX_LIKE:
            return REGEX_LIKE;
        case IN:
            return IN;
        case LESS_THAN:
            return LESS_THAN;
        case LESS_THAN_OR_EQUAL:
            return LESS_THAN_OR_EQUAL;
        case GREATER_THAN:
            return GREATER_THAN;
        case GREATER_THAN_OR_EQUAL:
            return GREATER_THAN_OR_EQUAL;
        case BETWEEN:
            return BETWEEN;
        }
        // Every current PredicateOperators constant has a case above, so this is reached only if a
        // constant is added to the enum without a matching case here.
        return null;
    }
}
