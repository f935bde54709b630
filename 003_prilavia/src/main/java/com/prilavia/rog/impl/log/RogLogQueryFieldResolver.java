/*
 * Turns query field paths over log entries into RogLogField objects, deciding whether each path
 * names an entry property, a metadata property or a property of the stored payload object. Factory
 * classes passed to addFactory fill two shared registries: simple names to classes, used to
 * resolve unqualified type names, and classes to packed factory/type ids, used for two-way id
 * lookup. getField builds a field through createField and, while inference is enabled, scans the
 * registered types for payload classes that can supply that path, then registers them on the
 * field. resolveFieldType uses the same registry when the base resolver cannot type a path, and
 * describeFields renders a sorted text listing of queryable fields. Each field's inference runs
 * once, so a field requested before a factory is added keeps the payload types found at that time.
 */
package com.prilavia.rog.impl.log;

import com.google.common.base.Strings;
import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;
import com.google.common.collect.HashMultimap;
import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.SetMultimap;
import com.google.common.collect.Sets;
import com.prilavia.adm.AdmGenerator;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryAbstractField;
import com.prilavia.query.impl.QueryDefaultFieldResolver;
import com.prilavia.query.impl.util.UtlNumbers;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.index.IdxField.KeyMapping;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.raw.RawType;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.rog.log.RogLog.Entry;
import com.prilavia.rog.log.RogLogQueryEngine.RogLogField;
import com.prilavia.trace.Tracer;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.sql.Date;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.annotation.processing.Generated;

public class RogLogQueryFieldResolver extends QueryDefaultFieldResolver<Entry> implements IdxFieldResolver<Entry> {

    private static RogLogQueryFieldResolver instance = null;

    /**
     * Creates the single instance lazily under the class lock, checking again inside the lock so a
     * caller that waited does not construct a second resolver.
     */
    public static RogLogQueryFieldResolver get() {
        if (instance == null) {
            synchronized (RogLogQueryFieldResolver.class) {
                if (instance == null) {
                    instance = new RogLogQueryFieldResolver();
                }
            }
        }
        return instance;
    }

    /**
     * Maps a simple class name to every class registered under it, in insertion order; several
     * classes can share a name, which resolveType reports as ambiguous.
     */
    private LinkedHashMultimap<String, Class<?>> unqualifiedTypes = LinkedHashMultimap.create();
    /**
     * Class to packed factory/type id, kept in both directions for PayloadTypeKeyMapping; as a
     * Guava BiMap, put throws if a second class would take an id already bound.
     */
    private BiMap<Class<?>, Integer> classIds = HashBiMap.create();

    /**
     * Fields whose payload types have already been inferred, so the type scan in getField runs
     * once per field.
     */
    private Set<RogLogField<?>> payloadTypeFields = Sets.newHashSet();
    /**
     * Payload classes inferred for each field, re-registered on the field every time getField
     * returns it.
     */
    private SetMultimap<RogLogField<?>, Class<?>> payloadTypes = HashMultimap.create();
    private boolean typeInferenceEnabled = true;

    private static final Set<String> metadataFields = UtlQueryReflection.getProperties(IRogMetadata.class);
    private static final Set<String> entryFields = UtlQueryReflection.getProperties(Entry.class);
    static {
        // "persister" is dropped so it is never treated as a queryable entry property.
        entryFields.remove("persister");
    }

    /**
     * Assigned once, by the first constructor run, from the base resolver's repository name field.
     */
    public static RogLogField<String> REPOSITORY_NAME_FIELD = null;
    /**
     * Selecting everything means selecting the entry payload field; the double cast through the
     * raw type widens it to Object.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public static final RogLogField<Object> SELECT_ALL_FIELD = (RogLogField<Object>) (RogLogField) RogLogEntryField.PAYLOAD;

    /**
     * Index key mapping that stores a payload class as its packed int id; a class or id not in
     * classIds maps to null.
     */
    public class PayloadTypeKeyMapping extends KeyMapping<Class<?>> {
        private static final long serialVersionUID = 1L;

        @Override
        public Class<?> getIndexKeyType() {
            return Class.class;
        }

        @Override
        protected Object doForward(Class<?> clazz) {
            return classIds.get(clazz);
        }

        @Override
        protected Class<?> doBackward(Object classId) {
            return classIds.inverse().get(classId);
        }
    }

    /**
     * Registers "metadata" and "object" as known path prefixes typed as IRogMetadata and
     * IStoreObject.
     */
    private RogLogQueryFieldResolver() {
        super(Entry.class);
        registerWellKnownPath("metadata", IRogMetadata.class);
        registerWellKnownPath("object", IStoreObject.class);
        synchronized (getClass()) {
            if (REPOSITORY_NAME_FIELD == null) {
                REPOSITORY_NAME_FIELD = new RogLogFieldWrapper<String>(super.getRepositoryNameField());
            }
        }
    }

    /**
     * Checks fixed aliases first ("metadata" ignoring case or "IRogMetadata" exactly, and "entry"
     * ignoring case), then the base resolver, then the registered simple names.
     */
    public Class<?> resolveType(String className) {
        if (className.equalsIgnoreCase("metadata") || className.equals("IRogMetadata"))
            return IRogMetadata.class;
        else if (className.equalsIgnoreCase("entry"))
            return Entry.class;
        Class<?> type = super.resolveType(className);

        if (type == null) {
            Set<Class<?>> classes = unqualifiedTypes.get(className);
            if (classes != null && !classes.isEmpty()) {
                // Two registered classes named Order in different packages make "Order"
                // unresolvable until a qualified name is given.
                if (classes.size() != 1) {
                    throw new QueryException("Type '" + className + "' is ambiguous. Found " + classes.size()
                            + " potential matches, need a qualified class name");
                }
                type = classes.iterator().next();
            }
        }
        return type;
    }

    /**
     * Reads the factory id from a public static short OFID field, falling back to 0 on any
     * failure, then registers each product type of the factory.
     */
    public void addFactory(Class<?> factoryClass) {
        short _factoryId;
        try {
            Field ofidField = factoryClass.getField("OFID");
            _factoryId = ofidField.getShort(null);
        } catch (Exception e) {
            _factoryId = 0;
        }
        short factoryId = _factoryId;
        for (Method method : factoryClass.getMethods()) {
            // Only public static methods are factory methods; the return type must be an IRogNode
            // and the method must take no parameters or a single int.
            if ((method.getModifiers() & Modifier.STATIC) != 0 && (method.getModifiers() & Modifier.PUBLIC) != 0) {
                Class<?> type = method.getReturnType();
                if (type != null && (method.getParameterTypes().length <= 0
                    || (method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == int.class && IRogNode.class.isAssignableFrom(type))) && IRogNode.class.isAssignableFrom(type)) {
                    try {
                        // The preferred source of the type id is a public static ID_<SimpleName>
                        // field on the factory.
                        short typeId = findTypeId(factoryClass, type);
                        registerDiscoveredType(type, factoryId, typeId);
                    } catch (NoSuchFieldException ex) {
                        // Without that field, an int-taking method gives a name-only registration,
                        // while a no-arg method is invoked and the instance supplies both ids.
                        if (method.getParameterTypes().length != 0) {
                            registerDiscoveredType(type);
                        } else {
                            IRogNode rogNode = createInstance(method);
                            // This overwrites factoryId for the rest of the loop, so later methods
                            // register with the instance's factory id instead of the OFID value.
                            factoryId = rogNode.getOfid();
                            final short typeId = rogNode.getType();
                            registerDiscoveredType(type, factoryId, typeId);
                        }
                    } catch (Exception ex) {
                        // Any other lookup failure still makes the type resolvable by name but
                        // gives it no id; a warning is logged only for factories annotated as
                        // generated.
                        registerDiscoveredType(type);
                        if (factoryClass.isAnnotationPresent(Generated.class)) {
                            tracer.log("Error locating factory type id for " + type.getName() + " in generated factory: " + factoryClass.getCanonicalName(),
                                Tracer.Level.WARNING);
                        }
                    }
                    // Include parallel interface classes if they exist
                    try {
                        // Also registers, by name only, the companion interface whose name
                        // AdmGenerator.interfaceName derives from the simple name, in the same
                        // package; it is skipped when the class does not exist.
                        Class<?> intfType = Class.forName(type.getPackage().getName() + '.' + AdmGenerator.interfaceName(type.getSimpleName()));
                        registerDiscoveredType(intfType);
                    } catch (ClassNotFoundException _e) {
                    }
                }
            }
        }
    }

    /**
     * A QueryException thrown here is raised inside addFactory's NoSuchFieldException handler, so
     * it propagates out of addFactory.
     */
    private IRogNode createInstance(Method method) {
        try {
            return (IRogNode) method.invoke(null);
        } catch (Exception ex) {
            throw new QueryException("Could not create an IRogNode via: " + method, ex);
        }
    }

    /**
     * For a type with simple name Order this reads ID_Order; NoSuchFieldException goes to the
     * caller, and access failures become a QueryException.
     */
    private short findTypeId(Class<?> factoryClass, Class<?> type) throws NoSuchFieldException {
        final String typeIdFieldName = "ID_" + type.getSimpleName();
        try {
            Field field = factoryClass.getField(typeIdFieldName);
            field.setAccessible(true);
            return field.getShort(null);
        } catch (IllegalArgumentException e) {
            throw new QueryException("Could not access " + typeIdFieldName, e);
        } catch (IllegalAccessException e) {
            throw new QueryException("Could not access " + typeIdFieldName, e);
        }
    }

    private void registerDiscoveredType(Class<?> type) {
        // put returns false for a name/class pair already present, so each type is logged at most
        // once.
        final boolean added = unqualifiedTypes.put(type.getSimpleName(), type);
        if (added && tracer.debug) {
            tracer.log("Registering type: " + type.getName(), Tracer.Level.DEBUG);
        }
    }

    private final void registerDiscoveredType(Class<?> type, short factoryId, short typeId) {
        registerDiscoveredType(type);

        // Factory and type ids share one int, which getFactoryId and getTypeId split again with
        // unpackLeft and unpackRight.
        final int classId = UtlNumbers.pack(factoryId, typeId);
        classIds.put(type, classId);
    }

    /**
     * Returns null when no registered class packs to this pair.
     */
    public Class<?> getType(short factoryId, short typeId) {
        int classId = UtlNumbers.pack(factoryId, typeId);
        return classIds.inverse().get(classId);
    }

    /**
     * Returns null for types registered only by name, such as companion interfaces.
     */
    public Short getFactoryId(Class<?> type) {
        Integer classId = classIds.get(type);
        if (classId == null)
            return null;
        return UtlNumbers.unpackLeft(classId);
    }

    public Short getTypeId(Class<?> type) {
        Integer classId = classIds.get(type);
        if (classId == null)
            return null;
        return UtlNumbers.unpackRight(classId);
    }

    /**
     * A view over every registered class, including name-only ones, so a class registered under
     * several names appears more than once.
     */
    public Collection<Class<?>> getTypes() {
        return unqualifiedTypes.values();
    }

    /**
     * Object is tested first, so a path present on Object resolves to Object even if IRogMetadata
     * or Entry also has it; unknown paths also give Object.
     */
    protected Class<?> findTypeForPath(final String fieldPath) {
        if (UtlQueryReflection.hasPath(Object.class, fieldPath))
            return Object.class;
        if (UtlQueryReflection.hasPath(IRogMetadata.class, fieldPath))
            return IRogMetadata.class;
        if (UtlQueryReflection.hasPath(Entry.class, fieldPath))
            return Entry.class;
        return Object.class;
    }

    /**
     * Narrows the base result to RogLogField with an unchecked cast.
     */
    @Override
    public final <T> RogLogField<T> getField(String recordTypeName, String fieldPath) {
        return (RogLogField<T>) super.getField(recordTypeName, fieldPath);
    }

    @Override
    public final <T> RogLogField<T> getField(Class<?> objectType, String fieldPath) {
        return (RogLogField<T>) super.getField(objectType, fieldPath);
    }

    /**
     * Builds the field, then, when inference is on, records and applies the payload classes that
     * can supply it.
     */
    public <T> RogLogField<T> getField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        RogLogField<T> field = createField(recordType, fieldPath, fieldType, pathTypes);
        if (typeInferenceEnabled) {
            if (!payloadTypeFields.contains(field)) {
                // Infer payload types that match the given field.
                String resolvedPath = field.getFieldPath();
                // Only payload paths are inferred; a bare "object" path adopts its declared field
                // type unless that type is Object.
                if (resolvedPath.startsWith("object")) {
                    if (resolvedPath.equals("object")) {
                        final Class<T> resolvedFieldType = field.getFieldType();
                        if (field.getFieldType() != Object.class) {
                            payloadTypes.put(field, resolvedFieldType);
                        }
                    } else {
                        // For "object.customer.name" the payload path is "customer.name";
                        // candidates must be concrete registered subtypes of the first path
                        // selector, or of Object when there is none.
                        String payloadPath = resolvedPath.substring("object.".length());
                        QueryAbstractField<Entry, T> baseField = (QueryAbstractField<Entry, T>) field;
                        Class<?>[] pathSelector = baseField.getPathSelector();
                        Class<?> payloadType = Object.class;
                        if (pathSelector != null && pathSelector.length > 0) {
                            payloadType = pathSelector[0];
                        }
                        for (Class<?> type : getTypes()) {
                            if (payloadType.isAssignableFrom(type) && !type.isInterface() && UtlQueryReflection.hasPath(type, payloadPath)) {
                                Class<?> returnType = UtlQueryReflection.getReturnType(type, payloadPath);
                                if (returnType != null) {
                                    // The comparison is exact equality, so a getter returning
                                    // double does not match a request for Double.class.
                                    if (returnType.equals(fieldType)) {
                                        payloadTypes.put(field, type);
                                    }
                                }
                            }
                        }
                    }
                }
                // The field is marked even when no type matched, so a later factory registration
                // does not trigger a rescan.
                payloadTypeFields.add(field);
            }
            for (Class<?> payloadType : payloadTypes.get(field)) {
                field.registerPayloadType(payloadType);
            }
        }
        return field;
    }

    /**
     * Chooses between four targets: a metadata property, an entry property, the whole metadata, or
     * a path under the payload object.
     */
    private <T> RogLogField<T> createField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        // convert fieldPath to metadata.fieldPath if it is
        // metadata only
        if (isPureMetadataField(recordType, fieldPath)) {
            // Only the last segment is kept, except below messageTransportHeaders;
            // "object.messageTransportHeaders.foo" becomes name "messageTransportHeaders.foo" with
            // path "metadata.messageTransportHeaders.foo".
            String[] path = fieldPath.split("\\.");
            String fieldName = path.length == 0 ? fieldPath : path[path.length - 1];
            if ((path.length >= 2) && path[path.length - 2].equals("messageTransportHeaders")) {
                fieldName = "messageTransportHeaders." + path[path.length - 1];
            }
            return RogLogEntryField.create(fieldName, "metadata." + fieldName, fieldType, pathTypes);
        }
        if (isPureEntryField(recordType, fieldPath)) {
            // special case entry.class
            if (!recordType.equals(Entry.class) && fieldPath.equals("class")) {
                return (RogLogField<T>) (RogLogField<?>) RogLogEntryField.create("Entry.object.class", "object.class", Class.class, pathTypes);
            }
            return RogLogEntryField.create(fieldPath, fieldPath, fieldType, pathTypes);
        } else if (recordType == Entry.class) {
            return RogLogEntryField.create(fieldPath, fieldPath, fieldType, pathTypes);
        } else if (recordType == IRogMetadata.class) {
            return RogLogEntryField.create("metadata", "metadata", fieldType, pathTypes);
        } else {
            // The record type is prepended as the first path type; record Order with path types
            // [Customer] gives [Order, Customer].
            if (pathTypes != null && pathTypes.length > 0) {
                Class<?>[] transalatedPathTypes = new Class<?>[pathTypes.length + 1];
                System.arraycopy(pathTypes, 0, transalatedPathTypes, 1, pathTypes.length);
                pathTypes = transalatedPathTypes;
                pathTypes[0] = recordType;
            } else {
                pathTypes = new Class<?>[] { recordType };
            }
            if (Strings.isNullOrEmpty(fieldPath)) {
            }
            // Paths are anchored under "object"; record Order with "price" gives path
            // "object.price" and name "Order.object.price".
            if (Strings.isNullOrEmpty(fieldPath))
                fieldPath = "object";
            else if (!fieldPath.equals("object") && !fieldPath.startsWith("object."))
                fieldPath = "object." + fieldPath;
            String fieldName = fieldPath;
            // Object stands for an unknown record type, so the field name is left equal to the
            // path.
            if (recordType != Object.class) { // == unknown
                fieldName = recordType.getSimpleName() + "." + fieldPath;
            }
            return RogLogEntryField.create(fieldName, fieldPath, fieldType, pathTypes);
        }
    }

    /**
     * For Entry records, "metadata.x" always counts, "object.x" counts when x is a metadata
     * property, and a bare name must be both a metadata and an entry property.
     */
    final static boolean isPureMetadataField(Class<?> objectType, String fieldPath) {
        if (Strings.isNullOrEmpty(fieldPath))
            return false;
        if (objectType == IRogMetadata.class)
            return true;
        else if (objectType == Object.class || objectType == null) {
            return metadataFields.contains(fieldPath) || fieldPath.startsWith("messageTransportHeaders");
        } else if (objectType == Entry.class) {
            // check short path first
            int fieldPathLen = fieldPath.length();
            if (fieldPathLen > "metadata.".length() && fieldPath.startsWith("metadata."))
                return true;
            if (fieldPathLen > "object.".length() && fieldPath.startsWith("object."))
                return metadataFields.contains(fieldPath.substring("object.".length()));
            return metadataFields.contains(fieldPath) && entryFields.contains(fieldPath);
        } else
            return false;
    }

    /**
     * For untyped records a bare entry property name counts, except "type", which is left to the
     * payload or metadata resolution.
     */
    final static boolean isPureEntryField(Class<?> objectType, String fieldPath) {
        if (Strings.isNullOrEmpty(fieldPath))
            return false;
        if (objectType == Entry.class) {
            return Strings.isNullOrEmpty(fieldPath) || entryFields.contains(fieldPath);
        } else if (objectType == Object.class || objectType == null) {
            if (!entryFields.contains(fieldPath))
                return false;
            if (fieldPath.equals("type"))
                return false;
            return true;
        } else
            return false;
    }

    /**
     * When the base resolver cannot type the path, every candidate source (registered payload
     * classes, metadata, entry) is tried, and exactly one distinct return type must come out.
     */
    @Override
    protected final Class<?> resolveFieldType(Class<?> objectType, String fieldPath) {
        Class<?> returnType = super.resolveFieldType(objectType, fieldPath);
        if (returnType == null) {
            // check entry, payload or metadata
            Class<?> payloadType = objectType;
            String payloadPath = fieldPath;
            String exampleType = null;
            Set<Class<?>> returnTypes = Sets.newHashSet();
            if (fieldPath.length() > "object.".length() && fieldPath.startsWith("object.")) {
                // An "object." path on an untyped or Entry record is searched among IStoreObject
                // subtypes with the prefix removed.
                if (objectType == null || objectType == Object.class || objectType == Entry.class) {
                    objectType = Entry.class;
                    payloadType = IStoreObject.class;
                }
                payloadPath = fieldPath.substring("object.".length());
            }
            for (Class<?> type : getTypes()) {
                if (payloadType.isAssignableFrom(type)) {
                    Class<?> rt = super.resolveFieldType(type, payloadPath);
                    if (rt != null) {
                        returnTypes.add(rt);
                        if (exampleType == null) {
                            exampleType = type.getSimpleName();
                        }
                    }
                }
            }
            if (isPureMetadataField(objectType, fieldPath)) {
                Class<?> rt = super.resolveFieldType(IRogMetadata.class, fieldPath);
                if (rt != null) {
                    returnTypes.add(rt);
                    if (exampleType == null)
                        exampleType = "metadata";
                }
            }
            if (isPureEntryField(objectType, fieldPath)) {
                Class<?> rt = super.resolveFieldType(Entry.class, fieldPath);
                if (rt != null) {
                    returnTypes.add(rt);
                    if (exampleType == null)
                        exampleType = "Entry";
                }
            }
            // If two payload classes expose "amount" as int and long, the error suggests a
            // concrete path built from the first class that matched, such as "Order.amount".
            if (returnTypes.isEmpty()) {
                throw new QueryException("The path [" + objectType.getSimpleName() + "." + fieldPath + "] could not be resolved");
            } else if (returnTypes.size() > 1) {
                throw new QueryException("The path [" + objectType.getSimpleName() + "." + fieldPath
                        + "] is ambiguous. Please specify a concrete path such as [" + exampleType + "." + fieldPath + "]");
            } else {
                returnType = returnTypes.iterator().next();
            }
            // The resolved type is cached under the original record type, or Entry when the path
            // was rewritten.
            if (returnType != null)
                cacheReturnType(objectType, fieldPath, returnType);
        }
        return returnType;
    }

    @Override
    public RogLogField<Entry> getRecordField() {
        return RogLogEntryField.ENTRY;
    }

    @Override
    public final RogLogField<Object> getSelectAllField() {
        return SELECT_ALL_FIELD;
    }

    @Override
    public final RogLogField<String> getRepositoryNameField() {
        return REPOSITORY_NAME_FIELD;
    }

    /**
     * Appends the field name, its type as a slash-separated path, then sorted sections of
     * queryable entry, metadata and own fields, plus enum constants.
     */
    public void describeFields(IdxField<Entry, ?> typeField, StringBuffer buf) {
        Class<?> clazz = typeField.getFieldType();
        Class<?> intf = null;
        if (!clazz.isInterface()) {
            // See if it has an interface
            try {
                // A concrete class is described through its I-prefixed interface when one
                // resolves; a failed lookup leaves the class itself in use.
                intf = resolveType(clazz.getPackage().getName() + ".I" + clazz.getSimpleName());
            } catch (QueryException _e) {
            }
        } else {
            intf = clazz;
        }
        buf.append(typeField.getName()).append("\n");
        buf.append("Type: ").append(clazz.getCanonicalName().replace(".", "/")).append("\n");

        // Log node types also list the entry and metadata properties available on every log
        // record.
        if (IRogNode.class.isAssignableFrom(clazz)) {
            buf.append("\nLog Entry fields:\n");

            // add Entry fields
            SortedMap<String, IdxField<?, ?>> fields = new TreeMap<String, IdxField<?, ?>>();
            for (String prop : entryFields) {
                try {
                    IdxField<?, ?> field = getField(Entry.class, prop);
                    if (isFieldQueryable(field)) {
                        // Metadata, serialized metadata and raw body paths are omitted from the
                        // entry section.
                        if (field.getFieldPath().startsWith("metadata."))
                            continue;
                        if (field.getFieldPath().startsWith("serializedMetadata"))
                            continue;
                        if (field.getFieldPath().startsWith("rawBody"))
                            continue;
                        fields.put(field.getFieldPath(), field);
                    }
                } catch (QueryException _e) {
                }
            }
            for (Map.Entry<String, IdxField<?, ?>> field : fields.entrySet()) {
                // Each line is the key left-aligned in 30 columns followed by the simple name of
                // the shown type.
                buf.append(String.format("%-30s%s", field.getKey(), translateFieldType(field.getValue()).getSimpleName())).append("\n");
            }

            buf.append("\nMetadata fields:\n");
            // add metadata fields
            fields.clear();
            for (String prop : metadataFields) {
                try {
                    IdxField<?, ?> field = getField(IRogMetadata.class, prop);
                    if (isFieldQueryable(field)) {
                        fields.put(prop, field);
                    }
                } catch (QueryException _e) {
                }
            }
            for (Map.Entry<String, IdxField<?, ?>> field : fields.entrySet()) {
                buf.append(String.format("%-30s%s", field.getKey(), translateFieldType(field.getValue()).getSimpleName())).append("\n");
            }
        }
        SortedMap<String, IdxField<?, ?>> fields = new TreeMap<String, IdxField<?, ?>>();
        // Payload properties that repeat an entry or metadata property name are skipped, unless
        // the described class is Entry or IRogMetadata itself.
        for (String prop : UtlQueryReflection.getDeclaredProperties(intf != null ? intf : clazz)) {
            if (clazz != Entry.class && clazz != IRogMetadata.class && (entryFields.contains(prop) || metadataFields.contains(prop)))
                continue;
            try {
                RogLogField<?> rogField = (RogLogField<?>) typeField;
                String fieldPath = rogField.getFieldPath();
                // For a type field at "object.customer" and property "name" the lookup path is
                // "customer.name"; at "object" or a non-payload path it is just "name".
                if (fieldPath.startsWith("object")) {
                    if (fieldPath.equals("object")) {
                        fieldPath = prop;
                    } else {
                        fieldPath = fieldPath.substring("object.".length()) + "." + prop;
                    }
                } else {
                    fieldPath = prop;
                }
                IdxField<?, ?> field = getField(rogField.getObjectType(), fieldPath);
                if (isFieldQueryable(field)) {
                    // Fields whose names end in AsTimestamp are hidden from the listing.
                    if (field.getName().endsWith("AsTimestamp"))
                        continue;
                    fields.put(prop, field);
                }
            } catch (QueryException _e) {
            }
        }
        boolean first = true;
        for (Map.Entry<String, IdxField<?, ?>> field : fields.entrySet()) {
            // The Fields header is written only when at least one own field is listed.
            if (first) {
                buf.append("\nFields:\n");
                first = false;
            }
            buf.append(String.format("%-30s%s", field.getKey(), translateFieldType(field.getValue()).getSimpleName())).append("\n");
        }

        // add class enums if relevant
        if (clazz.isEnum()) {
            try {
                // Enum constants come from the static values method; reflection failures leave the
                // section out.
                Object[] values = (Object[]) clazz.getMethod("values").invoke(clazz);
                if (values.length > 0) {
                    buf.append("\nValues:\n");
                    for (Object object : values) {
                        buf.append(object.toString()).append("\n");
                    }
                }
            } catch (Exception _e) {
            }
        }
    }

    /**
     * Only scalar-like fields count as queryable: nested log nodes, arrays, collections, maps and
     * raw types are excluded, as are null fields or types.
     */
    private boolean isFieldQueryable(IdxField<?, ?> field) {
        if (field == null || field.getFieldType() == null) {
            return false;
        }
        if (IRogNode.class.isAssignableFrom(field.getFieldType())) {
            return false;
        }
        if (field.getFieldType().isArray()) {
            return false;
        }
        if (Collection.class.isAssignableFrom(field.getFieldType())) {
            return false;
        }
        if (Map.class.isAssignableFrom(field.getFieldType())) {
            return false;
        }
        if (RawType.class.isAssignableFrom(field.getFieldType())) {
            return false;
        }
        return true;
    }

    /**
     * Timestamp fields are listed as Date, whatever their stored type.
     */
    private Class<?> translateFieldType(IdxField<?, ?> field) {
        if (isTimestampField(field)) {
            return Date.class;
        } else {
            return field.getFieldType();
        }
    }

    /**
     * A long or Long whose path ends in "Ts" or "imestamp" (so both "Timestamp" and "timestamp")
     * is treated as a timestamp, e.g. "createdTs".
     */
    private boolean isTimestampField(IdxField<?, ?> field) {
        if (field.getFieldType() == Date.class) {
            return true;
        }
        if (field.getFieldType() == Long.class || field.getFieldType() == long.class) {
            if (field.getFieldPath().endsWith("Ts") || field.getFieldPath().endsWith("imestamp")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Affects only later getField calls; payload types already recorded for a field stay recorded.
     */
    public void enableTypeReference(boolean enable) {
        this.typeInferenceEnabled = enable;
    }
}
