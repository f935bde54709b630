/*
 * Builds the query fields that read values out of log entries. The create factory returns one of
 * six shared static fields (whole entry, timestamp, payload object, payload class, class name,
 * simple class name) when static fields are enabled and the path matches; otherwise it builds a
 * new RogLogEntryField instance. Both kinds lazily cache a canonical name derived from the field
 * path. Both derive an object type from the field type or the first path selector, and turn a
 * class-name string into a Class through the shared RogLogQueryFieldResolver. Instances also
 * collect registered payload types and turn them into a cached predicate over PAYLOAD_TYPE.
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
import com.prilavia.rog.log.RogLogQueryEngine;

import java.util.Collections;
import java.util.Set;

/**
 * {@link RogLogQueryEngine.RogLogField} implementation.
 */
public class RogLogEntryField<T> extends QueryReflectionField<RogLog.Entry, T> implements RogLogQueryEngine.RogLogField<T> {

    private static final long serialVersionUID = 1L;
    /**
     * Process-wide switch read by create; when false, every call builds a new instance even for
     * the well-known paths. It is changed through enableStaticFields.
     */
    private static boolean staticFieldsEnabled = true;

    /**
     * Base for the shared singleton fields: each subclass supplies applyUnchecked, payload
     * registration does nothing, and the payload set is always empty.
     */
    private static abstract class StaticRogLogField<T> extends QueryStaticField<RogLog.Entry, T> implements RogLogField<T> {
        private static final long serialVersionUID = 1L;
        /**
         * Filled lazily by getCanonicalName; it is transient, so it is recomputed after
         * deserialization.
         */
        private transient String canonicalName;

        public StaticRogLogField(String fieldPath, Class<T> fieldType) {
            super(RogLog.Entry.class, fieldPath, fieldType);
        }

        @Override
        public Class<?> getObjectType() {
            // Metadata and whole-entry fields report their own type; any other field reports its
            // first path selector, or Object when it has none.
            if (getFieldType() == IRogMetadata.class) {
                return IRogMetadata.class;
            } else if (getFieldType() == RogLog.Entry.class) {
                return RogLog.Entry.class;
            }

            if (pathSelector != null && pathSelector.length > 0) {
                return pathSelector[0];
            }
            return Object.class;
        }

        @Override
        public String getCanonicalName() {
            if (canonicalName == null) {

                // An empty path gives "entry"; "metadata", paths starting "metadata.", and
                // "object" stay as they are; paths starting "object." are handled below; anything
                // else gets a prefix, so "timestamp" becomes "entry.timestamp".
                if (fieldPath == null || fieldPath.length() == 0)
                    canonicalName = "entry";
                else if (fieldPath.equals("metadata"))
                    canonicalName = fieldPath;
                else if (fieldPath.startsWith("metadata."))
                    canonicalName = fieldPath;
                else if (fieldPath.equals("object"))
                    canonicalName = fieldPath;
                else if (fieldPath.startsWith("object.")) {
                    if (isQualified()) {
                        final Class<?> recordType = pathSelector[0];
                        // substring(6) drops "object" but keeps the dot, so "object.name" with a
                        // qualified record type becomes that type's canonical name followed by
                        // ".name".
                        canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);
                    } else {
                        canonicalName = fieldPath;
                    }
                } else
                    canonicalName = "entry." + fieldPath;
            }
            return canonicalName;
        }

        @Override
        public void registerPayloadType(Class<?> type) {}

        @Override
        public Set<Class<?>> getPayloadTypes() {
            return Collections.emptySet();
        }
        
        @SuppressWarnings("unchecked")
        @Override
        public T convertToFieldType(Object value) throws IllegalArgumentException {
            // A class-name string for a Class-typed field is resolved through the shared resolver;
            // if that throws QueryException, the value falls through to the generic conversion
            // below.
            if (fieldType == Class.class && value instanceof String) {
                final String className = (String)value;
                try {
                    return (T)RogLogQueryFieldResolver.get().resolveType(className);
                } catch (QueryException qe) {}
            }
            return super.convertToFieldType(value);
        }
    }

    /**
     * The empty path maps to the entry itself.
     */
    public static final RogLogField<RogLog.Entry> ENTRY = new StaticRogLogField<RogLog.Entry>("", RogLog.Entry.class) {
        private static final long serialVersionUID = 1L;

        @Override
        protected RogLog.Entry applyUnchecked(RogLog.Entry record) {
            return record;
        }
    };

    public static final RogLogField<Long> TIMESTAMP = new StaticRogLogField<Long>("timestamp", Long.class) {
        private static final long serialVersionUID = 1L;

        @Override
        protected Long applyUnchecked(RogLog.Entry record) {
            return record.getTimestamp();
        }
    };

    public static final RogLogField<IStoreObject> PAYLOAD = new StaticRogLogField<IStoreObject>("object", IStoreObject.class) {
        private static final long serialVersionUID = 1L;
        {
            // A single Object selector, so getObjectType reports Object for the payload.
            pathSelector = new Class[] { Object.class };
        }

        @Override
        protected IStoreObject applyUnchecked(RogLog.Entry record) {
            return record.getObject();
        }

        @Override
        public double getCost() {
            return 1.0;
        }
    };

    public static final RogLogField<Class> PAYLOAD_TYPE = new StaticRogLogField<Class>("object.class", Class.class) {
        private static final long serialVersionUID = 1L;
        {
            // The first selector is Object, so getObjectType reports Object for this field too.
            pathSelector = new Class[] { Object.class, Class.class };
        }

        @SuppressWarnings("rawtypes")
        @Override
        protected Class<?> applyUnchecked(RogLog.Entry entry) {
            // The payload class is looked up from the entry's ofid and otype through the resolver,
            // without reading the payload object.
            return RogLogQueryFieldResolver.get().getType(entry.getOfid(), entry.getOtype());
        }
    };

    public static final RogLogField<String> CLASS_NAME = new StaticRogLogField<String>("className", String.class) {
        private static final long serialVersionUID = 1L;

        @Override
        protected String applyUnchecked(RogLog.Entry record) {
            // Both name fields reuse PAYLOAD_TYPE, so they describe the same class;
            // Class.getCanonicalName returns null for local and anonymous classes.
            Class<?> type = PAYLOAD_TYPE.apply(record);
            return type.getCanonicalName();
        }
    };

    public static final RogLogField<String> SIMPLE_CLASS_NAME = new StaticRogLogField<String>("simpleClassName", String.class) {
        private static final long serialVersionUID = 1L;

        @Override
        protected String applyUnchecked(RogLog.Entry record) {
            Class<?> type = PAYLOAD_TYPE.apply(record);
            return type.getSimpleName();
        }
    };

    private transient String canonicalName;
    private final String name;
    /**
     * Holds the types added by registerPayloadType; getPayloadTypes hands out this live set, not a
     * copy.
     */
    private Set<Class<?>> payloadTypes = Sets.newHashSet();
    /**
     * Cache built by getPayloadTypePredicate; it is transient, so it is rebuilt after
     * deserialization.
     */
    private transient Predicate<RogLog.Entry> payloadTypePredicate = null;

    public static void enableStaticFields(boolean enable) {
        staticFieldsEnabled = enable;
    }

    /**
     * When enabled, the singletons ignore name and pathSelector, and the unchecked casts assume
     * the caller's fieldType matches the singleton's type. "object" maps to PAYLOAD only when
     * fieldType can hold an IRogNode (for example Object); any other path, including "metadata",
     * gets a new instance.
     */
    public static <T> RogLogField<T> create(String name, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
        if (staticFieldsEnabled) {
            if (Strings.isNullOrEmpty(fieldPath))
                return (RogLogField<T>) ENTRY;
            else if (fieldPath.equals("timestamp"))
                return (RogLogField<T>) TIMESTAMP;
            else if (fieldPath.equals("object") && fieldType.isAssignableFrom(IRogNode.class))
                return (RogLogField<T>) PAYLOAD;
            else if (fieldPath.equals("object.class"))
                return (RogLogField<T>) PAYLOAD_TYPE;
            else if (fieldPath.equals("className"))
                return (RogLogField<T>) CLASS_NAME;
            else if (fieldPath.equals("simpleClassName"))
                return (RogLogField<T>) SIMPLE_CLASS_NAME;
        }
        return new RogLogEntryField<T>(name, fieldPath, fieldType, pathSelector);
    }

    @SuppressWarnings({ "unchecked", "rawtypes" })
    protected RogLogEntryField(String name, String fieldPath, Class<T> fieldType, Class<?>[] pathSelector) {
        super((Class)RogLog.Entry.class, fieldType, fieldPath, pathSelector);
        this.name = name;
    }

    @Override
    public String getName() {
        // A null name falls back to the superclass name.
        return name == null ? super.getName() : name;
    }

    @Override
    public String getCanonicalName() {
        if (canonicalName == null) {

            // Same mapping as the static fields but with a capitalised prefix: an empty path gives
            // "Entry", and "timestamp" gives "Entry.timestamp".
            if (fieldPath == null || fieldPath.length() == 0)
                canonicalName = "Entry";
            else if (fieldPath.equals("metadata"))
                canonicalName = fieldPath;
            else if (fieldPath.startsWith("metadata."))
                canonicalName = fieldPath;
            else if (fieldPath.equals("object"))
                canonicalName = fieldPath;
            else if (fieldPath.startsWith("object.")) {
                if (isQualified()) {
                    final Class<?> recordType = pathSelector[0];
                    canonicalName = getCanonicalName(recordType) + fieldPath.substring(6);
                } else {
                    canonicalName = fieldPath;
                }
            } else
                canonicalName = "Entry." + fieldPath;
        }
        return canonicalName;
    }

    @Override
    public Class<?> getObjectType() {
        if (getFieldType() == IRogMetadata.class) {
            return IRogMetadata.class;
        } else if (getFieldType() == RogLog.Entry.class) {
            return RogLog.Entry.class;
        }

        if (pathSelector != null && pathSelector.length > 0) {
            return pathSelector[0];
        }
        return Object.class;
    }

    /**
     * Fixed answers: instances always report a static record type and support payload type
     * inference.
     */
    protected boolean isRecordTypeStatic() {
        return true;
    }

    @Override
    public boolean isQualified() {
        // Qualified only when a first selector exists and is not Object; for example,
        // {Object.class} is unqualified, so an "object." path keeps its plain name.
        return (pathSelector != null && pathSelector.length > 0 && pathSelector[0] != Object.class);
    }

    protected boolean supportsPayloadTypeInference() {
        return true;
    }

    /**
     * Fixed path of the payload within an entry.
     */
    protected String getPayloadPath() {
        return "object";
    }

    @Override
    public void registerPayloadType(Class<?> type) {
        payloadTypes.add(type);
    }
    
    @Override
    public Set<Class<?>> getPayloadTypes() {
        return payloadTypes;
    }

    protected Predicate<RogLog.Entry> getPayloadTypePredicate() {
        // Built once on the first call, so types registered afterwards do not change the cached
        // predicate. With no types it matches every entry; otherwise it tests PAYLOAD_TYPE against
        // a copy of the set, so {A, B} keeps the entries whose payload class is A or B.
        if (payloadTypePredicate == null) {
            if (payloadTypes.isEmpty()) {
                payloadTypePredicate = PredicatesImpl.get().alwaysTrue();
            } else {
                final Set<Class> types = Sets.newHashSet(payloadTypes);
                payloadTypePredicate = PAYLOAD_TYPE.in(types);
            }
        }
        return payloadTypePredicate;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convertToFieldType(Object value) throws IllegalArgumentException {
        // Same class-name resolution and fallback as in StaticRogLogField.convertToFieldType.
        if (fieldType == Class.class && value instanceof String) {
            final String className = (String)value;
            try {
                return (T)RogLogQueryFieldResolver.get().resolveType(className);
            } catch (QueryException qe) {}
        }
        return super.convertToFieldType(value);
    }
}
