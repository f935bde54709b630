package com.prilavia.query.impl;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.index.IdxComparatorRegistry;
import com.prilavia.query.impl.predicates.FieldTypePredicate;
import com.prilavia.query.impl.predicates.PredicateOperators;
import com.prilavia.query.impl.predicates.Predicates;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.util.UtlDataTypes;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * QueryAbstractField is a base implementation of IdxField.
 * 
 * It builds predicates over the field and derives type predicates from
 * the record type and from the types selected along the field path
 * (the path selector).
 * 
 * @param <REC> the record type.
 * @param <T> the field type.
 */
public abstract class QueryAbstractField<REC, T> implements IdxField<REC, T> {

    private static final long serialVersionUID = 1L;

    /**
     * This is a shared predicate factory used for all fields.
     */
    private static Predicates predicates = PredicatesImpl.get();

    /** The record type this field is resolved against. */
    protected Class<? extends REC> recordType;

    /** The types selected at each element of the field path, or null. */
    protected Class<?>[] pathSelector;

    /** The fully qualified field. This may be used for querying */
    protected String fieldPath;

    /** The type of the field which this cast wraps. */
    protected Class<T> fieldType;

    /** The key mapping for this field. */
    private KeyMapping<T> keyMapping;

    /** The cached hashCode. */
    private transient int hashCode = 0;

    /** The computed final path-type predicates. */
    private transient List<Predicate<REC>> typePredicates;

    /** The canonical (internal) qualified field name. */
    private transient String canonicalName;

    /**
     * This no-argument constructor leaves every field null, including fieldPath, which getName and
     * the other methods otherwise assume is non-null.
     */
    protected QueryAbstractField() {
    }

    /**
     * Generic type for fields.
     * 
     * @param recordType
     *            The class of the record that will be passed into this field
     *            instance for fetching.
     * 
     * @param fieldPath
     *            The path of the field within the record; null is treated
     *            as the empty path.
     * 
     * @param fieldType
     *            The type of the field that will be extracted with this field.
     * 
     * @param pathSelector
     *            The types selected at each element of the fieldPath.
     *            Trailing <code>Object.class</code> elements are stripped; if
     *            nothing remains, no path selector is kept.
     */
    public QueryAbstractField(Class<? extends REC> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathSelector) {
        // Trailing Object.class selectors add no type constraint, so they are stripped. For
        // example {String.class, Object.class, Object.class} becomes {String.class}, and
        // {Object.class} becomes null.
        if (pathSelector != null && pathSelector.length > 0) {
            int lastMeandingfulSelectorIdx = pathSelector.length - 1;
            while (lastMeandingfulSelectorIdx >= 0 && pathSelector[lastMeandingfulSelectorIdx] == Object.class) {
                lastMeandingfulSelectorIdx--;
            }
            if (lastMeandingfulSelectorIdx < 0) {
                pathSelector = null;
            } else if (lastMeandingfulSelectorIdx < (pathSelector.length - 1)) {
                Class<?>[] strippedPathSelector = new Class[lastMeandingfulSelectorIdx + 1];
                System.arraycopy(pathSelector, 0, strippedPathSelector, 0, strippedPathSelector.length);
                pathSelector = strippedPathSelector;
            }
        }
        // Null and empty selectors are both stored as null, so equals and hashCode treat them as
        // the same field.
        this.pathSelector = (pathSelector == null || pathSelector.length == 0) ? null : pathSelector;
        this.recordType = recordType;
        this.fieldType = fieldType;
        this.fieldPath = fieldPath == null ? "" : fieldPath;
    }

    @Override
    public Class<? extends REC> getRecordType() {
        return recordType;
    }

    @Override
    public Class<T> getFieldType() {
        return fieldType;
    }

    /**
     * Gets the path selector of this field.
     * 
     * @return the path selector.
     */
    public Class<?>[] getPathSelector() {
        return pathSelector;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }

        if (!(obj instanceof QueryAbstractField)) {
            return false;
        }

        // The hash codes are compared first as a cheap rejection before the field-by-field
        // comparison. This only holds because hashCode is derived from exactly the fields compared
        // below.
        if (this.hashCode() != obj.hashCode()) {
            return false;
        }

        QueryAbstractField<?, ?> other = (QueryAbstractField<?, ?>) obj;
        return fieldType.equals(other.fieldType) && recordType.equals(other.recordType) && fieldPath.equals(other.fieldPath) && Arrays.equals(pathSelector, other.pathSelector);
    }

    /* (non-Javadoc)
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // A zero result is treated as "not yet computed", so a field whose hash really is zero is
        // recomputed on every call. The value is never invalidated, so these four fields must not
        // change after the first call.
        if (hashCode == 0) {
            int calc = Objects.hashCode((Object[]) pathSelector);
            calc = calc * 31 + Objects.hashCode(fieldPath);
            calc = calc * 31 + Objects.hashCode(fieldType);
            calc = calc * 31 + Objects.hashCode(recordType);
            hashCode = calc;
        }
        return hashCode;
    }

    /* (non-Javadoc)
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        return getName();
    }

    @Override
    public final Predicate<REC> equal(T value) {
        // A null value produces an IS NULL predicate rather than an EQUALS against null.
        if (value == null) {
            return isNull();
        } else {
            return predicates.createBinary(this, PredicateOperators.EQUALS, value);
        }
    }

    @Override
    public final Predicate<REC> is(T value) {
        return equal(value);
    }

    @Override
    public final Predicate<REC> like(T likeMask) {
        // LIKE is only valid with a String mask. Any other value, including null, throws before a
        // predicate is built.
        if (!(likeMask instanceof String)) {
            throw new QueryException("The LIKE operator can only be used on String fields and only with a String mask");
        }
        return predicates.createBinary(this, PredicateOperators.LIKE, likeMask);
    }

    @Override
    public final Predicate<REC> regexLike(T pattern) {
        // The same check as LIKE, and the message also says LIKE, because the rule is the same for
        // REGEX_LIKE.
        if (!(pattern instanceof String)) {
            throw new QueryException("The LIKE operator can only be used on String fields and only with a String mask");
        }
        return predicates.createBinary(this, PredicateOperators.REGEX_LIKE, pattern);
    }

    @Override
    public final Predicate<REC> greaterThan(T value) {
        return predicates.createBinary(this, PredicateOperators.GREATER_THAN, value);
    }

    @Override
    public final Predicate<REC> greaterThanOrEqual(T value) {
        return predicates.createBinary(this, PredicateOperators.GREATER_THAN_OR_EQUAL, value);
    }

    @Override
    public final Predicate<REC> lessThan(T value) {
        return predicates.createBinary(this, PredicateOperators.LESS_THAN, value);
    }

    @Override
    public final Predicate<REC> lessThanOrEqual(T value) {
        return predicates.createBinary(this, PredicateOperators.LESS_THAN_OR_EQUAL, value);
    }

    @Override
    public final Predicate<REC> between(T lowValue, T highValue) {
        return predicates.createTernary(this, PredicateOperators.BETWEEN, lowValue, highValue);
    }

    @Override
    public final Predicate<REC> in(Collection<T> values) {
        return predicates.createNary(this, PredicateOperators.IN, values);
    }

    @Override
    public final Predicate<REC> in(@SuppressWarnings("unchecked") T... values) {
        return predicates.createNary(this, PredicateOperators.IN, Arrays.asList(values));
    }

    @Override
    public final Predicate<REC> isNull() {
        return predicates.createUnary(this, PredicateOperators.IS_NULL);
    }

    @Override
    public final Predicate<REC> isNotNull() {
        return predicates.createUnary(this, PredicateOperators.IS_NOT_NULL);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        return UtlDataTypes.convert(fieldType, value);
    }

    @Override
    public String getName() {
        if (Strings.isNullOrEmpty(fieldPath)) {
            return recordType.getSimpleName();
        }
        return recordType.getSimpleName() + "." + fieldPath;
    }

    @Override
    public String getFieldPath() {
        return fieldPath;
    }

    /**
     * Gets the canonical form of the given type.
     *
     * @param type The type.
     */
    protected String getCanonicalName(Class<?> type) {
        // Dots are turned into slashes. For example com.x.Party becomes com/x/Party.
        return type.getCanonicalName().replace(".", "/");
    }

    @Override
    public String getCanonicalName() {
        // The name is computed lazily and cached. It is transient, so it is rebuilt after
        // deserialization.
        if (canonicalName == null) {
            if (Strings.isNullOrEmpty(fieldPath)) {
                canonicalName = getCanonicalName(recordType);
            } else if (fieldPath.startsWith("object.") && isQualified()) {
                // replace the leading "object" with the record type, keeping the '.'
                canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);
            } else {
                canonicalName = fieldPath;
            }
        }
        return canonicalName;
    }

    /**
     * Determines whether or not this field is resolved against a static
     * record type. If so, it bypasses the record type resolution entirely,
     * but can still use payload based type resolution.
     */
    protected boolean isRecordTypeStatic() {
        return false;
    }

    /**
     * Determines whether or not this field supports payload type inference.
     * If so, no path-type predicate is added for the payload path.
     */
    protected boolean supportsPayloadTypeInference() {
        return false;
    }

    /**
     * Gets the path prefix of the payload or the empty string
     * if not applicable.
     */
    protected String getPayloadPath() {
        return "";
    }

    /**
     * Gets the predicate that should be used to establish the type of any payload
     * fields.
     */
    protected Predicate<REC> getPayloadTypePredicate() {
        return predicates.alwaysTrue();
    }

    /**
     * Gets the list of path-type predicates derived from the record type
     * and the path selector.
     */
    @SuppressWarnings({ "unchecked" })
    protected List<Predicate<REC>> getPathTypePredicates() {
        // The list is cached on first use, so later changes to the selector or path are not
        // reflected.
        if (typePredicates == null) {
            List<Predicate<REC>> types = Lists.newArrayList();

            // add the record type predicate *if* necessary
            if (!isRecordTypeStatic()) {
                types.add(new FieldTypePredicate<REC>(null, recordType));
            }

            // if we have a path selector then we add field types
            if (pathSelector != null && pathSelector.length > 0) {
                // Each selector entry pairs with the growing path prefix. For "a.b.c" with three
                // selectors, the prefixes are "a", "a.b" and "a.b.c".
                int pathPos = 0;
                for (int i = 0; i < pathSelector.length; i++) {
                    // The selector has more entries than the path has segments. For example two
                    // selectors against the path "a" throw on the second entry.
                    if (pathPos >= fieldPath.length()) {
                        throw new QueryException("Invalid path selector, path selector length is longer than fieldPath: " + pathSelector.length + " vs. " + fieldPath);
                    }
                    int pathEnd = fieldPath.indexOf('.', pathPos);
                    String subPath = null;
                    if (pathEnd == -1) {
                        subPath = fieldPath;
                        pathPos = fieldPath.length();
                    } else {
                        subPath = fieldPath.substring(0, pathEnd);
                        pathPos = pathEnd + 1; // +1 to account for '.'
                    }
                    // The payload path is skipped when its type is inferred, because
                    // getPayloadTypePredicate supplies that constraint instead.
                    if (!supportsPayloadTypeInference() || !subPath.equals(getPayloadPath())) {
                        // only add predicates other than vanilla Object
                        if (pathSelector[i] != Object.class) {
                            types.add(new FieldTypePredicate<REC>(subPath, pathSelector[i]));
                        }
                    }
                }
            }

            // we are set with our calculated set of types...
            typePredicates = types;
        }

        return typePredicates;
    }

    @Override
    public Predicate<REC> getTypePredicate() {
        List<Predicate<REC>> childPredicates = Lists.newArrayList();

        // collect the payload predicate
        Predicate<REC> payloadPredicate = getPayloadTypePredicate();
        // This is an identity check against the shared ALWAYS_TRUE, so a separately built
        // always-true predicate would still be added.
        if (payloadPredicate != PredicatesImpl.ALWAYS_TRUE) {
            childPredicates.add(payloadPredicate);
        }

        // collect the path type predicates
        childPredicates.addAll(getPathTypePredicates());

        Predicate<REC> typePredicate = null;
        // With no constraints at all, the result is always-true instead of an empty AND.
        if (childPredicates.isEmpty()) {
            typePredicate = predicates.alwaysTrue();
        } else {
            typePredicate = predicates.and(childPredicates);
        }
        return typePredicate;
    }

    @Override
    public IdxField<REC, Integer> count() {
        return new QueryAggregateField.Count<REC, T>(this);
    }

    @Override
    public IdxField<REC, T> min() {
        return new QueryAggregateField.Min<REC, T>(this);
    }

    @Override
    public IdxField<REC, T> max() {
        return new QueryAggregateField.Max<REC, T>(this);
    }

    @Override
    public IdxField<REC, Long> sumLong() {
        return new QueryAggregateField.LongSum<REC, T>(this);
    }

    @Override
    public IdxField<REC, Double> sumDouble() {
        return new QueryAggregateField.DoubleSum<REC, T>(this);
    }

    @Override
    public IdxField<REC, Double> average() {
        return new QueryAggregateField.Average<REC, T>(this);
    }

    @Override
    public boolean isQualified() {
        // accessor casts have qualified record types unless they're using
        // vanilla objects.
        return this.recordType != null && this.recordType != Object.class;
    }

    @Override
    public void setKeyMapping(KeyMapping<T> keyMapping) {
        this.keyMapping = keyMapping;
    }

    @Override
    public KeyMapping<T> getKeyMapping() {
        return keyMapping;
    }

    @Override
    public Class<?> getIndexKeyType() {
        // A key mapping, if set, decides the type stored in the index. Otherwise the field type
        // itself is used.
        return keyMapping == null ? fieldType : keyMapping.getIndexKeyType();
    }

    @Override
    public void validateIndexable() throws Exception {
        Class<T> fieldType = getFieldType();
        if (fieldType.isArray()) {
            throw new QueryException("array indexes are not currently supported");
        }
        // Non-primitive index keys must be Serializable, and also Comparable or have a registered
        // comparator. Arrays are always rejected.
        if (!fieldType.isPrimitive() && !Serializable.class.isAssignableFrom(fieldType)) {
            throw new QueryException("type, " + fieldType.getName() + ", is not Serializable");
        }
        if (!fieldType.isPrimitive() && !Comparable.class.isAssignableFrom(fieldType) && !IdxComparatorRegistry.hasKeyComparator(fieldType)) {
            throw new QueryException("type, " + fieldType.getName() + ", is not Comparable");
        }
    }

    @Override
    public double getCost() {
        // Every field has a fixed unit cost here.
        return 1.0;
    }

}
