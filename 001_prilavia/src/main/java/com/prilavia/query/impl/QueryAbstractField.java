package com.prilavia.query.impl;

import static com.prilavia.query.impl.predicates.PredicateOperators.*;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.index.IdxComparatorRegistry;
import com.prilavia.query.impl.predicates.FieldTypePredicate;
import com.prilavia.query.impl.predicates.Predicates;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.impl.util.UtlDataTypes;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

/**
 * Base implementation of a query field over records of type REC with values of type T.
 *
 * @param <REC> The record type
 * @param <T> The field type
 */
public abstract class QueryAbstractField<REC, T> implements IdxField<REC, T> {

    /**
     * Serial version id
     */
    private static final long serialVersionUID = 1L;

    /**
     * predicates instance
     */
    private static Predicates predicates = PredicatesImpl.get();

    /**
     * Record type
     */
    protected Class<? extends REC> recordType;

    /**
     * Parsed path selector
     */
    protected Class<?>[] pathSelector;

    /**
     * Field path
     */
    protected String fieldPath;

    /**
     * Field type
     */
    protected Class<T> fieldType;

    /**
     * Key mapping
     */
    private KeyMapping<T> keyMapping;

    /**
     * Cached hash code
     */
    private transient int hashCode = 0;

    /*
     * Transient reference to type predicates
     */
    private transient List<Predicate<REC>> typePredicates;

    /**
     * The canonical, fully-qualified field name
     */
    private transient String canonicalName;

    /**
     * No-arg constructor
     */
    protected QueryAbstractField() {

    }

    /**
     * Constructor
     * 
     * @param recordType
     * @param fieldPath
     * @param fieldType
     * @param pathSelector
     */
    public QueryAbstractField(Class<? extends REC> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathSelector) {

        // Strip out all Object recordTypes on the end of the pathSelector to speed type checks
        // (since they are wildcards) and set to null
        if (pathSelector != null && pathSelector.length > 0) {

            // Move down the list of path selector until we find the first one
            // from the end who's not the Object class
            int lastMeandingfulSelectorIdx = pathSelector.length - 1;
            // Trailing Object selectors are wildcards and match anything, so dropping them
            // shortens the type checks without changing the result. For example, [A, Object,
            // Object] becomes [A], and [Object, Object] becomes null. Object selectors in the
            // middle are kept so later selectors still line up with their path segments.
            while (lastMeandingfulSelectorIdx >= 0 && pathSelector[lastMeandingfulSelectorIdx] == Object.class) {
                lastMeandingfulSelectorIdx--;
            }

            // If nothing found then just set to null
            if (lastMeandingfulSelectorIdx < 0) {
                pathSelector = null;

                // Otherwise copy up the remaining values
            } else if (lastMeandingfulSelectorIdx < pathSelector.length - 1) {
                Class<?>[] strippedPathSelector = new Class<?>[lastMeandingfulSelectorIdx + 1];
                System.arraycopy(pathSelector, 0, strippedPathSelector, 0, strippedPathSelector.length);
                pathSelector = strippedPathSelector;
            }
        }

        // Set the path selector to null if its zero length
        this.pathSelector = pathSelector != null && pathSelector.length != 0 ? pathSelector : null;

        // Rest of processing
        this.recordType = recordType;
        this.fieldType = fieldType;
        // A null path is stored as "" so later calls such as equals, substring, and length never
        // see null. An empty path means the field is the record itself.
        this.fieldPath = fieldPath == null ? "" : fieldPath;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getRecordType()
     */
    @Override
    public Class<? extends REC> getRecordType() {
        return recordType;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getFieldType()
     */
    @Override
    public Class<T> getFieldType() {
        return fieldType;
    }

    /**
     * @return the pathSelector
     */
    public Class<?>[] getPathSelector() {
        return pathSelector;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(Object obj) {

        // Trivial cases
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof QueryAbstractField<?, ?>)) {
            return false;
        }
        // Comparing the cached hash codes first rejects most unequal fields before the
        // member-by-member comparison.
        if (this.hashCode() != obj.hashCode()) {
            return false;
        }

        // Strict equals
        QueryAbstractField<?, ?> other = (QueryAbstractField<?, ?>) obj;
        // These are the same four members that feed hashCode, so equal fields always hash equally.
        return fieldType.equals(other.fieldType)
               && recordType.equals(other.recordType)
               && fieldPath.equals(other.fieldPath)
               && Arrays.equals(pathSelector, other.pathSelector);
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Zero means "not computed yet". A field whose real hash is 0 is recomputed on every call,
        // which gives the same result. The cache is transient, so it is recomputed after
        // deserialization.
        if (hashCode == 0) {
            int calc = Objects.hashCode((Object[]) pathSelector); // Matches Arrays.hashCode(Object obj[])
            calc = calc * 31 + Objects.hashCode(fieldPath);
            calc = calc * 31 + Objects.hashCode(fieldType);
            calc = calc * 31 + Objects.hashCode(recordType);
            hashCode = calc; // A hash code of 0 is ok
        }
        return hashCode;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#toString()
     */
    @Override
    public String toString() {
        return getName();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#equal(java.lang.Object)
     */
    @Override
    public final Predicate<REC> equal(T value) {
        // A null value becomes an IS NULL test rather than an EQUALS comparison against null.
        if (value == null) {
            return isNull();
        } else {
            return predicates.createBinary(this, EQUALS, value);
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#is(java.lang.Object)
     */
    @Override
    public final Predicate<REC> is(T value) {
        return equal(value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#like(java.lang.Object)
     */
    @Override
    public final Predicate<REC> like(T likeMask) {
        // A null mask is not a String, so it is rejected here as well.
        if (likeMask instanceof String) {
            return predicates.createBinary(this, LIKE, likeMask);
        }
        throw new QueryException("The LIKE operator can only be used on String fields and only with a String mask");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#regexLike(java.lang.Object)
     */
    @Override
    public final Predicate<REC> regexLike(T pattern) {
        // A null pattern is rejected here as well.
        if (pattern instanceof String) {
            return predicates.createBinary(this, REGEX_LIKE, pattern);
        }
        throw new QueryException("The LIKE operator can only be used on String fields and only with a String mask");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#greaterThan(java.lang.Object)
     */
    @Override
    public final Predicate<REC> greaterThan(T value) {
        return predicates.createBinary(this, GREATER_THAN, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#greaterThanOrEqual(java.lang.Object)
     */
    @Override
    public final Predicate<REC> greaterThanOrEqual(T value) {
        return predicates.createBinary(this, GREATER_THAN_OR_EQUAL, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#lessThan(java.lang.Object)
     */
    @Override
    public final Predicate<REC> lessThan(T value) {
        return predicates.createBinary(this, LESS_THAN, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#lessThanOrEqual(java.lang.Object)
     */
    @Override
    public final Predicate<REC> lessThanOrEqual(T value) {
        return predicates.createBinary(this, LESS_THAN_OR_EQUAL, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#between(java.lang.Object, java.lang.Object)
     */
    @Override
    public final Predicate<REC> between(T lowValue, T highValue) {
        return predicates.createTernary(this, BETWEEN, lowValue, highValue);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#in(java.util.Collection)
     */
    @Override
    public final Predicate<REC> in(Collection<T> values) {
        return predicates.createNary(this, IN, values);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#in(java.lang.Object[])
     */
    @Override
    public final Predicate<REC> in(T... values) {
        return predicates.createNary(this, IN, Arrays.asList(values));
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#isNull()
     */
    @Override
    public final Predicate<REC> isNull() {
        return predicates.createUnary(this, IS_NULL);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#isNotNull()
     */
    @Override
    public final Predicate<REC> isNotNull() {
        return predicates.createUnary(this, IS_NOT_NULL);
    }

    /**
     * Attempts to convert the specified value to a type correct query 'T' value
     * 
     * @param value The value to convert to a query typed value
     * @return A query value for the specified value object
     */
    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        return UtlDataTypes.convert(fieldType, value);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getName()
     */
    @Override
    public String getName() {
        // Produces "Order" for a record-level field and "Order.price" for a nested one.
        if (Strings.isNullOrEmpty(fieldPath)) {
            return recordType.getSimpleName();
        } else {
            return recordType.getSimpleName() + "." + fieldPath;
        }
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getFieldPath()
     */
    @Override
    public String getFieldPath() {
        return fieldPath;
    }

    /**
     * Retrieves the canonical name for a type (uses '/' instead of '.')
     */
    protected String getCanonicalName(Class<?> type) {
        // For example, java.lang.String becomes "java/lang/String".
        return type.getCanonicalName().replace(".", "/");
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getCanonicalName()
     */
    @Override
    public String getCanonicalName() {
        if (canonicalName == null) {

            // No field path means simple, un-nested type so simply return type name
            if (Strings.isNullOrEmpty(fieldPath)) {
                canonicalName = getCanonicalName(recordType);

                // Qualified fields with an 'object.' path prefix are rooted at the record type name instead
            } else if (fieldPath.startsWith("object.") && isQualified()) {
                // The substring keeps the leading dot, so with record type com.x.Order the path
                // "object.price" becomes "com/x/Order.price": the "object" prefix is swapped for
                // the slash-separated record type name. Unqualified fields keep the path as given.
                canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);

                // By default use the supplied path
            } else {
                canonicalName = fieldPath;
            }
        }
        return canonicalName;
    }

    /**
     * @return whether or not the owing record is potentially static
     */
    protected boolean isRecordTypeStatic() {
        return false;
    }

    /**
     * @return Whether or not the field supports payload type inference
     */
    protected boolean supportsPayloadTypeInference() {
        return false;
    }

    /**
     * @return The path to the payload being operated on
     */
    protected String getPayloadPath() {
        return "";
    }

    /**
     * @return A predicate for testing that the payload record is of a predicate type
     */
    protected Predicate<REC> getPayloadTypePredicate() {
        return predicates.alwaysTrue();
    }

    /**
     * @return A list of predicates for testing the types along the field's path
     */
    protected List<Predicate<REC>> getPathTypePredicates() {
        // The list is built once and cached. The field is transient, so it is rebuilt on first use
        // after deserialization.
        if (typePredicates == null) {

            // Create list
            List<Predicate<REC>> types = Lists.newArrayList();

            // Add record type predicate if one is needed
            if (!isRecordTypeStatic()) {
                // A record type that may not be fixed gets a type check on the record itself; a
                // null sub-path marks the record root.
                types.add(new FieldTypePredicate(null, recordType));
            }

            // Iterate through selectors
            if (pathSelector != null && pathSelector.length > 0) {
                int pathPos = 0;
                for (int i = 0; i < pathSelector.length; i++) {

                    // Get the next sub-path
                    if (pathPos >= fieldPath.length()) {
                        // Each selector consumes one dot-separated segment of the field path, so
                        // more selectors than segments cannot be matched to a sub-path.
                        throw new QueryException("Invalid path selector, path selector length is longer than fieldPath: " + pathSelector.length + " vs. " + fieldPath);
                    }
                    // Each sub-path is the prefix of the field path up to the current dot, not the
                    // single segment. For "a.b.c" with selectors [X, Y], X is checked against "a"
                    // and Y against "a.b". A selector that reaches the last segment is checked
                    // against the whole path.
                    int pathEnd = fieldPath.indexOf('.', pathPos);
                    String subPath = null;
                    if (pathEnd == -1) {
                        subPath = fieldPath;
                        pathPos = fieldPath.length();
                    } else {
                        subPath = fieldPath.substring(0, pathEnd);
                        pathPos = pathEnd + 1;
                    }

                    // If if isn't the payload type predicate (or has no payload) then add if it's not a root Object selector.
                    if (!supportsPayloadTypeInference() || !subPath.equals(getPayloadPath())) {
                        // Object selectors are wildcards and add no check. Trailing ones were
                        // stripped in the constructor; interior ones are skipped here so the later
                        // selectors still line up with their segments.
                        if (pathSelector[i] != Object.class) {
                            types.add(new FieldTypePredicate(subPath, pathSelector[i]));
                        }
                    }

                }
            }

            typePredicates = types;
        }
        return typePredicates;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getTypePredicate()
     */
    @Override
    public Predicate<REC> getTypePredicate() {

        // Build up list of sub-predicates
        List<Predicate<REC>> childPredicates = Lists.newArrayList();

        // First the optional payload type
        Predicate<REC> payloadPredicate = getPayloadTypePredicate();
        // The payload predicate is dropped only when it is that exact instance, so the AND below
        // does not carry a no-op term.
        if (payloadPredicate != PredicatesImpl.ALWAYS_TRUE) {
            childPredicates.add(payloadPredicate);
        }

        // Next the optional path type predicates
        childPredicates.addAll(getPathTypePredicates());

        // Roll up into a single predicate
        Predicate<REC> typePredicate = null;
        // When the record type is static and there are no selectors or payload predicate, no type
        // check is needed and every record passes.
        if (childPredicates.isEmpty()) {
            typePredicate = predicates.alwaysTrue();
        } else {
            typePredicate = predicates.and(childPredicates);
        }

        return typePredicate;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.QueryField#count()
     */
    @Override
    public IdxField<REC, Integer> count() {
        return new QueryAggregateField.Count<REC>(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.QueryField#min()
     */
    @Override
    public IdxField<REC, T> min() {
        return new QueryAggregateField.Min<REC, T>(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.QueryField#max()
     */
    @Override
    public IdxField<REC, T> max() {
        return new QueryAggregateField.Max<REC, T>(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.QueryField#sumLong()
     */
    @Override
    public IdxField<REC, Long> sumLong() {
        return new QueryAggregateField.LongSum<REC>(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.QueryField#sumDouble()
     */
    @Override
    public IdxField<REC, Double> sumDouble() {
        return new QueryAggregateField.DoubleSum<REC>(this);
    }

    @Override
    public IdxField<REC, Double> average() {
        return new QueryAggregateField.Average<REC>(this);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#isQualified()
     */
    @Override
    public boolean isQualified() {
        // A field whose record type is null or Object is unqualified and can apply to any record.
        return recordType != null && recordType != Object.class;
    }

    /**
     * Sets a custom indexer on this field, allowing this fielld to be indexed using the provided object key.
     * 
     * @param keyMapping The key mapping
     */
    @Override
    public void setKeyMapping(KeyMapping<T> keyMapping) {
        this.keyMapping = keyMapping;
    }

    /**
     * Returns the index key mapping, if any, for this field.
     * 
     * @return The index key mapping
     */
    @Override
    public KeyMapping<T> getKeyMapping() {
        return keyMapping;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.index.IdxField#getIndexKeyType()
     */
    @Override
    public Class<?> getIndexKeyType() {
        // A key mapping, when set, decides the index key type; otherwise the field's own type is
        // the key.
        return keyMapping == null ? fieldType : keyMapping.getIndexKeyType();
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.index.IdxField#validateIndexable()
     */
    @Override
    public void validateIndexable() {
        Class<T> fieldType = getFieldType();
        // Array fields are rejected before the Serializable and Comparable checks.
        if (fieldType.isArray()) {
            throw new QueryException("array indexes are not currently supported");
        }
        // Primitive types pass this check and the next one.
        if (!fieldType.isPrimitive() && !(Serializable.class.isAssignableFrom(fieldType))) {
            throw new QueryException("type, " + fieldType.getName() + ", is not Serializable");
        }
        // A type that is not Comparable can still be indexed if a comparator for it is registered.
        if (!fieldType.isPrimitive() && !Comparable.class.isAssignableFrom(fieldType) && !IdxComparatorRegistry.hasKeyComparator(fieldType)) {
            throw new QueryException("type, " + fieldType.getName() + ", is not Comparable");
        }
    }

    /*
     * (non-Javadoc)
     * @see com.prilavia.query.index.IdxField#getCost()
     */
    @Override
    public double getCost() {
        return 1.0d;
    }

}
