/*
 * Defines the query fields that read values out of log entries. The factory create maps six
 * well-known paths ("", "timestamp", "object", "object.class", "className", "simpleClassName") to
 * shared accessors while the global staticFieldsEnabled flag is on. Any other path, and every path
 * while the flag is off, gets a new reflection-based RogLogEntryField. Both kinds build and cache
 * a canonical name from the path. Both turn a class name given as a String into a Class through
 * RogLogQueryFieldResolver. Reflection fields can also narrow matches by payload type through a
 * lazily built predicate over PAYLOAD_TYPE.
 */
package com.prilavia.rog.impl.log;

import com.google.common.base.Strings;
import com.google.common.collect.Sets;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryReflectionField;
import com.prilavia.query.impl.QueryStaticField;
import com.prilavia.query.impl.predicates.PredicatesImpl;
import com.prilavia.query.predicates.Predicate;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;

import java.util.Collections;
import java.util.Set;

/**
 * Reflection-based field for any path the shared accessors do not cover. It carries an optional
 * display name and its own set of registered payload types.
 */
public class RogLogEntryField<T> extends QueryReflectionField<Entry, T> implements RogLogField<T> {

    private static final long serialVersionUID = 1L;

    /**
     * JVM-wide and read only inside create, so toggling it changes the kind of field built
     * afterwards; fields created earlier keep their kind.
     */
    private static boolean staticFieldsEnabled = true;

    /**
     * Enables static fields for {@link RogLog.Entry} queries
     */
    public static void enableStaticFields(boolean enable) {
        staticFieldsEnabled = enable;
    }

    /**
     * Base for the shared fixed accessors: each subclass supplies applyUnchecked, which reads
     * straight from the Entry, and none carries payload types.
     */
    private abstract static class StaticRogLogField<T> extends QueryStaticField<RogLog.Entry, T> implements RogLogField<T> {

        private static final long serialVersionUID = 1L;

        /**
         * Constructor
         * 
         * @param fieldPath
         * @param fieldType
         */
        public StaticRogLogField(String fieldPath, Class<T> fieldType) {
            super(Entry.class, fieldPath, fieldType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Class<?> getObjectType() {
            // Order matters: a field type of IRogMetadata or Entry wins over any selector.
            // Otherwise the first path selector is used, and Object when there is none; for
            // example, PAYLOAD_TYPE's selector {Object, Class} yields Object.class.
            if (getFieldType() == IRogMetadata.class) {
                return IRogMetadata.class;
            }
            if (getFieldType() == Entry.class) {
                return Entry.class;
            }
            if (pathSelector != null && pathSelector.length > 0) {
                return pathSelector[0];
            }
            return Object.class;
        }

        /*
         * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#registerPayloadType(java.lang.Class)
         */
        @Override
        public void registerPayloadType(Class<?> type) {
            // static fields have no payload types
        }

        /*
         * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#getPayloadTypes()
         */
        @Override
        public Set<Class<?>> getPayloadTypes() {
            return Collections.emptySet();
        }

        /**
         * Transient cache, so it is rebuilt on first use after deserialization.
         */
        private transient String canonicalName;

        /*
         * @see com.prilavia.query.index.IdxField#getCanonicalName()
         */
        @Override
        public String getCanonicalName() {
            if (canonicalName == null) {
                // Empty path gives lowercase "entry", while the reflection field below gives
                // "Entry", so the two kinds never produce the same canonical name for the empty
                // path.
                if (fieldPath == null || fieldPath.length() == 0) {
                    canonicalName = "entry";
                } else {
                    if (fieldPath.equals("metadata")) {
                        canonicalName = fieldPath;
                    } else if (fieldPath.startsWith("metadata.")) {
                        canonicalName = fieldPath;
                    } else if (fieldPath.equals("object")) {
                        canonicalName = fieldPath;
                    } else if (fieldPath.startsWith("object.")) {
                        if (isQualified()) {
                            final Class<?> recordType = pathSelector[0];
                            // substring(6) keeps the dot, so "object.price" on a qualified field
                            // becomes the canonical name of pathSelector[0] followed by ".price".
                            canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);
                        } else {
                            canonicalName = fieldPath;
                        }
                    } else {
                        // Any other path is prefixed, e.g. "timestamp" becomes "entry.timestamp".
                        canonicalName = "entry." + fieldPath;
                    }
                }
            }
            return canonicalName;
        }

        /**
         * Special handing for Class convertions
         * 
         * @param value
         *            the value to convert
         */
        @SuppressWarnings({ "rawtypes" })
        @Override
        public T convertToFieldType(Object value) throws IllegalArgumentException {
            // A String given for a Class-typed field is looked up as a class name first. If the
            // resolver throws QueryException, the value goes to the superclass conversion
            // unchanged.
            if (fieldType == Class.class && value instanceof String) {
                String className = (String) value;
                try {
                    return (T) RogLogQueryFieldResolver.get().resolveType(className);
                } catch (QueryException cnfe) {
                    // ignore
                }
            }
            return super.convertToFieldType(value);
        }

    }

    /**
     * Read-only accessor implementation for RogLogEntry
     */
    public static final RogLogField<RogLog.Entry> ENTRY = new StaticRogLogField<RogLog.Entry>("", RogLog.Entry.class) {
        private static final long serialVersionUID = 1L;

        @Override
        protected RogLog.Entry applyUnchecked(Entry input) {
            return input;
        }
    };

    /**
     * Read-only accessor implementation for RogLogEntry timestamps
     */
    public static final RogLogField<Long> TIMESTAMP = new StaticRogLogField<Long>("timestamp", Long.class) {

        private static final long serialVersionUID = 1L;

        @Override
        protected Long applyUnchecked(Entry input) {
            return input.getTimestamp();
        }
    };

    /**
     * Read-only accessor implementation for RogLogEntry objects
     */
    public static final RogLogField<IStoreObject> PAYLOAD = new StaticRogLogField<IStoreObject>("object", IStoreObject.class) {

        private static final long serialVersionUID = 1L;

        {
            // A selector of Object keeps this field unqualified while getObjectType still reports
            // Object.
            pathSelector = new Class<?>[] { Object.class };
        }

        @Override
        protected IStoreObject applyUnchecked(Entry input) {
            return input.getObject();
        }

        @Override
        public double getCost() {
            return 1;
        }

    };

    /**
     * Read-only accessor implementation for RogLogEntry types
     */
    @SuppressWarnings("rawtypes")
    public static final RogLogField<Class> PAYLOAD_TYPE = new StaticRogLogField<Class>("object.class", Class.class) {

        private static final long serialVersionUID = 1L;

        {
            pathSelector = new Class<?>[] { Object.class, Class.class };
        }

        @Override
        protected Class<?> applyUnchecked(Entry input) {
            // The class is not read from the payload itself but looked up by the resolver from the
            // entry's getOfid() and getOtype() values.
            return RogLogQueryFieldResolver.get().getType(input.getOfid(), input.getOtype());
        }
    };

    /**
     * Read-only accessor implementation for RogLogEntry type class name
     */
    public static final RogLogField<String> CLASS_NAME = new StaticRogLogField<String>("className", String.class) {

        private static final long serialVersionUID = 1L;

        @SuppressWarnings("rawtypes")
        @Override
        protected String applyUnchecked(Entry record) {
            // Depends on PAYLOAD_TYPE's lookup. Class.getCanonicalName uses dots for nested
            // classes, for example Outer.Inner, and returns null for anonymous or local classes.
            Class type = PAYLOAD_TYPE.apply(record);
            return type.getCanonicalName();
        }
    };

    /**
     * Read-only accessor implementation for RogLogEntry type simple class name
     */
    public static final RogLogField<String> SIMPLE_CLASS_NAME = new StaticRogLogField<String>("simpleClassName", String.class) {

        private static final long serialVersionUID = 1L;

        @SuppressWarnings("rawtypes")
        @Override
        protected String applyUnchecked(Entry record) {
            // Also depends on PAYLOAD_TYPE; for the nested class Outer.Inner this gives "Inner".
            Class type = PAYLOAD_TYPE.apply(record);
            return type.getSimpleName();
        }
    };

    /**
     * Factory method
     * 
     * @param fieldPath
     * @param fieldType
     * @param pathSelector
     * @return
     */
    @SuppressWarnings("unchecked")
    public static <T> RogLogField<T> create(String name, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
        // Shared accessors ignore name and pathSelector, and for every path except "object" they
        // also ignore fieldType. For example, "timestamp" requested as String.class still returns
        // the Long-typed TIMESTAMP.
        if (staticFieldsEnabled) {
            // Null and empty paths both map to ENTRY.
            if (Strings.isNullOrEmpty(fieldPath)) {
                return (RogLogField<T>) ENTRY;
            } else if (fieldPath.equals("timestamp")) {
                return (RogLogField<T>) TIMESTAMP;
            } else if (fieldPath.equals("object") && fieldType.isAssignableFrom(IRogNode.class)) {
                return (RogLogField<T>) PAYLOAD;
            } else if (fieldPath.equals("object.class")) {
                return (RogLogField<T>) PAYLOAD_TYPE;
            } else if (fieldPath.equals("className")) {
                return (RogLogField<T>) CLASS_NAME;
            } else if (fieldPath.equals("simpleClassName")) {
                return (RogLogField<T>) SIMPLE_CLASS_NAME;
            }
        }
        // Reached for unmatched paths, or for all paths while static fields are disabled.
        return new RogLogEntryField<T>(name, fieldPath, fieldType, pathSelector);
    }

    private final String name;

    /**
     * Constructor
     * 
     * @param fieldPath
     * @param fieldType
     * @param pathSelector
     */
    protected RogLogEntryField(String name, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
        super(Entry.class, fieldType, fieldPath, pathSelector);
        this.name = name;
    }

    /*
     * @see com.prilavia.query.index.IdxField#getName()
     */
    @Override
    public String getName() {
        // A null name falls back to the superclass's name.
        return name == null ? super.getName() : name;
    }

    private transient String canonicalName;

    /*
     * @see com.prilavia.query.index.IdxField#getCanonicalName()
     */
    @Override
    public String getCanonicalName() {
        // Same scheme as the static accessors, but with the capitalized "Entry" prefix, e.g.
        // "timestamp" becomes "Entry.timestamp".
        if (canonicalName == null) {
            if (fieldPath == null || fieldPath.length() == 0) {
                canonicalName = "Entry";
            } else {
                if (fieldPath.equals("metadata")) {
                    canonicalName = fieldPath;
                } else if (fieldPath.startsWith("metadata.")) {
                    canonicalName = fieldPath;
                } else if (fieldPath.equals("object")) {
                    canonicalName = fieldPath;
                } else if (fieldPath.startsWith("object.")) {
                    if (isQualified()) {
                        final Class<?> recordType = pathSelector[0];
                        // With pathSelector {Trade.class} and path "object.price", this gives the
                        // canonical name of Trade followed by ".price". With no qualifying
                        // selector, the raw path is kept.
                        canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);
                    } else {
                        canonicalName = fieldPath;
                    }
                } else {
                    canonicalName = "Entry." + fieldPath;
                }
            }
        }
        return canonicalName;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Class<?> getObjectType() {
        // Same precedence as the static accessor version: the IRogMetadata or Entry field type
        // first, then the first selector, then Object.
        if (getFieldType() == IRogMetadata.class) {
            return IRogMetadata.class;
        }
        if (getFieldType() == Entry.class) {
            return Entry.class;
        }
        if (pathSelector != null && pathSelector.length > 0) {
            return pathSelector[0];
        }
        return Object.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryReflectionField#isRecordTypeStatic()
     */
    @Override
    protected boolean isRecordTypeStatic() {
        // The record type is always Entry, as passed to the superclass in the constructor.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryReflectionField#isQualified()
     */
    @Override
    public boolean isQualified() {
        // A selector of {Trade.class} is qualified, while a null, empty or {Object.class} selector
        // is not, as PAYLOAD's {Object} shows.
        return pathSelector != null && pathSelector.length > 0 && pathSelector[0] != Object.class;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryReflectionField#supportsPayloadTypeInference()
     */
    @Override
    protected boolean supportsPayloadTypeInference() {
        // Together with getPayloadPath, this points payload type inference at the entry's "object"
        // path.
        return true;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.prilavia.query.impl.QueryReflectionField#getPayloadPath()
     */
    @Override
    protected String getPayloadPath() {
        return "object";
    }

    /**
     * Serialized with the field and handed out by getPayloadTypes as the live set, so changes a
     * caller makes to it reach this field.
     */
    private Set<Class<?>> payloadTypes = Sets.newHashSet();
    /**
     * Transient, so after deserialization it is rebuilt from the serialized payloadTypes.
     */
    private transient Predicate<Entry> payloadTypePredicate = null;

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#registerPayloadType(java.lang.Class)
     */
    @Override
    public void registerPayloadType(Class<?> type) {
        // The cached predicate is built once, so types registered after the first
        // getPayloadTypePredicate call do not affect it.
        payloadTypes.add(type);
    }

    /*
     * @see com.prilavia.rog.log.RogLogQueryEngine.RogLogField#getPayloadTypes()
     */
    @Override
    public Set<Class<?>> getPayloadTypes() {
        return payloadTypes;
    }

    /**
     * Gets the payload type predicate
     */
    @Override
    protected Predicate<Entry> getPayloadTypePredicate() {
        // With no registered types, nothing is filtered. Otherwise a snapshot of the set is copied
        // into a raw Set<Class> to match PAYLOAD_TYPE.in. For example, {Trade} keeps only entries
        // whose resolved payload class is Trade.
        if (payloadTypePredicate == null) {
            if (payloadTypes.isEmpty()) {
                payloadTypePredicate = PredicatesImpl.get().alwaysTrue();
            } else {
                Set<Class> types = Sets.newHashSet(payloadTypes);
                payloadTypePredicate = PAYLOAD_TYPE.in(types);
            }
        }
        return payloadTypePredicate;
    }

    /**
     * Special handing for Class convertions
     * 
     * @param value
     *            the value to convert
     */
    @SuppressWarnings({ "rawtypes" })
    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        // Same class-name lookup as the static accessors; a failed lookup falls through to the
        // superclass conversion.
        if (fieldType == Class.class && value instanceof String) {
            String className = (String) value;
            try {
                return (T) RogLogQueryFieldResolver.get().resolveType(className);
            } catch (QueryException cnfe) {
                // ignore - fall through
            }
        }
        return super.convertToFieldType(value);
    }
}
