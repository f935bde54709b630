/*
 * Turns type names and dotted property paths from queries into IdxField objects over records of
 * the base type REC. A name pair is first checked against three fixed fields: the whole record,
 * select-all and the repository name. Otherwise resolveType and findTypeForPath split it into a
 * class and a path. The path's value type is then found by reflection and memoised in
 * returnTypeCache, and the field is built as a QueryReflectionField. Type-name lookup and
 * path-to-type lookup share the list of well-known paths, whose first entry is the base type given
 * to the constructor.
 */
package com.prilavia.query.impl;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mapdb.Fun;

public class QueryDefaultFieldResolver<REC> extends QueryObject implements QueryFieldResolver<REC> {

    public static final String REPOSITORY_NAME = "x_repository_name";

    /**
     * Pseudo-field whose value is the constant REPOSITORY_NAME for every record. Its name and its
     * field path both report that constant, not the path handed to the constructor.
     */
    private final class RepoNameField extends QueryAbstractField<REC, String>{

        private static final long serialVersionUID = 1L;

        private RepoNameField(Class<? extends REC> recordType, String fieldPath, Class<String> fieldType, Class<?>[] pathSelector) {
            super(recordType, fieldPath, fieldType, pathSelector);
        }

        @Override
        public String apply(REC record) {
            return getName();
        }

        @Override
        public List<Predicate<REC>> getPathTypePredicates() {
            // Null means no type predicates. QueryImpl.getImplicitTypePredicates skips null lists,
            // so this field adds no type filter to a query's where clause.
            return null;
        }

        @Override
        public String getName() {
            return REPOSITORY_NAME;
        }

        @Override
        public String getFieldPath() {
            return getName();
        }

        @Override
        public boolean equals(Object obj) {
            // Equality is by name alone, so any IdxField named REPOSITORY_NAME counts as equal to
            // this one.
            if(!(obj instanceof IdxField))
                return false;
            IdxField<?, ?> other = (IdxField<?, ?>)obj;
            return getName().equals(other.getName());
        }
    }

    /**
     * Field whose value is the record itself, with an empty path and the record class as both
     * record type and value type.
     */
    private static final class RecordField<REC> extends QueryAbstractField<REC, REC> {

        private static final long serialVersionUID = 1L;

        private RecordField(Class<REC> recType) {
            super(recType, "", recType);
        }


        @Override
        public REC apply(REC record) {
            return record;
        }

        @Override
        public List<Predicate<REC>> getPathTypePredicates() {
            return null;
        }
    }

    /**
     * Cache key for fieldCache, built from the four arguments of getField(Class, String, Class,
     * Class...).
     */
    private static class Key {
        private Class<?> recordType;
        private String fieldPath;
        private Class<?> fieldType;
        private Class<?>[] pathSelector;
        private int hashCode = 0;

        public Key(Class<?> recordType, String fieldPath, Class<?> fieldType, Class<?>[] pathSelector) {
            super();
            this.recordType = recordType;
            this.fieldPath = fieldPath;
            this.fieldType = fieldType;
            this.pathSelector = pathSelector;
        }

        @Override
        public boolean equals(Object obj) {
            if(!(obj instanceof Key))
                return false;
            else {
                Key other = (Key)obj;
                // pathSelector arrays are compared element by element, so two separately created
                // arrays holding the same classes give equal keys.
                return Objects.equal(fieldType, other.fieldType)
                    && Objects.equal(fieldPath, other.fieldPath)
                    && Arrays.equals(pathSelector, other.pathSelector)
                    ;
            }
        }

        @Override
        public int hashCode() {
            // The hash is computed once and stored, with 0 meaning "not yet computed", so a key
            // whose real hash is 0 is recomputed on every call. Each step multiplies by 31 and
            // adds the next part: selector array, path, field type, then record type.
            if(hashCode == 0) {
                int calc = Objects.hashCode((Object[])pathSelector);
                calc = (calc * 31) + Objects.hashCode(fieldPath);
                calc = (calc * 31) + Objects.hashCode(fieldType);
                calc = (calc * 31) + Objects.hashCode(recordType);
                hashCode = calc;
            }
            return hashCode;
        }

    }

    /**
     * Pairs a path with the class it leads to; resolveType and findTypeForPath read only the type.
     */
    protected final class WellKnownPath {
        private final String path;
        private final Class<?> type;

        private WellKnownPath(String path, Class<?> type) {
            super();
            this.path = path;
            this.type = type;
        }

        public String getPath() {
            return path;
        }

        public Class<?> getType() {
            return type;
        }
    }

    private List<WellKnownPath> wellKnownPaths = Lists.newArrayList();

    private String defaultPackage;
    /**
     * Concurrent map of built fields, consulted only while cacheEnabled is true.
     */
    private Map<Key, IdxField<?, ?>> fieldCache = Maps.newConcurrentMap();
    private boolean cacheEnabled = false;

    /**
     * Memo of reflective return types keyed by the pair (owner class, path), filled by
     * resolveFieldType.
     */
    private Map<Fun.Tuple2<Class<?>, String>, Class<?>> returnTypeCache = Maps.newHashMap();

    public final IdxField<REC, String> REPOSITORY_NAME_FIELD;
    public final IdxField<REC, REC> RECORD_FIELD;
    public final IdxField<REC, Object> SELECT_ALL_FIELD;

    public QueryDefaultFieldResolver(Class<REC> concreteBaseType) {
        super(QueryConfig.getConfig());

        // Registered before anything else, so the base type is the first candidate both in
        // simple-name lookup and in findTypeForPath.
        registerWellKnownPath("", concreteBaseType);
        REPOSITORY_NAME_FIELD = new RepoNameField(concreteBaseType, "x.repositoryName", String.class, new Class[0]);
        RECORD_FIELD = new RecordField<REC>(concreteBaseType);
        // SELECT_ALL_FIELD is the same object as RECORD_FIELD, only viewed with Object as its
        // value type.
        @SuppressWarnings("unchecked")
        IdxField<REC, Object> objectTypeField = (IdxField<REC, Object>)RECORD_FIELD;
        SELECT_ALL_FIELD = objectTypeField;
    }

    protected void registerWellKnownPath(String path, Class<?> type) {
        this.wellKnownPaths.add(new WellKnownPath(path, type));
    }

    @Override
    public void setDefaultPackage(String defaultPackage) {
        this.defaultPackage = defaultPackage;
    }

    /**
     * Tries these in order: the literal "Object", the record alias "nvx:record", the name as a
     * fully qualified class, the simple name of each registered type in registration order, and
     * the name prefixed with defaultPackage and a dot. For example, with defaultPackage "a.b" the
     * name "Item" becomes a lookup of "a.b.Item". Returns null for null or empty input and when
     * every step fails.
     */
    protected Class<?> resolveType(String name) throws QueryException {
        if(Strings.isNullOrEmpty(name))
            return null;

        if("Object".equals(name)) {
            return Object.class;
        } else if("nvx:record".equals(name)) {
            return RECORD_FIELD.getRecordType();
        }

        Class<?> resolved = resolveClass(name);
        Iterator<WellKnownPath> pathIter = wellKnownPaths.iterator();
        while(resolved == null && pathIter.hasNext()) {
            // check for simple name
            WellKnownPath path = pathIter.next();
            Class<?> type = path.getType();

            if(name.equals(type.getSimpleName())) {
                resolved = type;
            }
        }

        // check using default package
        if(resolved == null && !Strings.isNullOrEmpty(defaultPackage)) {
            resolved = resolveClass(defaultPackage + "." + name);
        }

        return resolved;
    }

    /**
     * A missing class yields null instead of an exception, so resolveType can fall through to its
     * next strategy.
     */
    private Class<?> resolveClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    protected void cacheReturnType(Class<?> objectType, String fieldPath, Class<?> returnType) {
        Fun.Tuple2<Class<?>, String> key = new Fun.Tuple2<Class<?>, String>(objectType, fieldPath);
        returnTypeCache.put(key, returnType);
    }

    protected Class<?> findReturnType(Class<?> objectType, String fieldPath) {
        Fun.Tuple2<Class<?>, String> key = new Fun.Tuple2<Class<?>, String>(objectType, fieldPath);
        return returnTypeCache.get(key);
    }

    /**
     * Only non-null results are cached, so a path that cannot be resolved is looked up again by
     * reflection on every call.
     */
    protected Class<?> resolveFieldType(Class<?> objectType, String fieldPath) {
        Class<?> returnType = findReturnType(objectType, fieldPath);
        if(returnType == null) {
            returnType = UtlQueryReflection.getReturnType(objectType, fieldPath);
            if(returnType != null) {
                cacheReturnType(objectType, fieldPath, returnType);
            }
        }
        return returnType;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> IdxField<REC, T> getField(String recordTypeName, String fieldPath) {
        // With no type name, the three special names map straight to the fixed fields and skip all
        // resolution.
        if((recordTypeName == null || recordTypeName.length() == 0) && fieldPath != null) {
            if("nvx:record".equals(fieldPath)) {
                return (IdxField<REC, T>) getRecordField();
            } else if(QueryParser.SELECT_ALL.getColumnName().equals(fieldPath)) {
                return (IdxField<REC, T>) getSelectAllField();
            } else if(REPOSITORY_NAME.equals(fieldPath)) {
                return (IdxField<REC, T>) getRepositoryNameField();
            }
        }

        Class<?> objectType = null;
        String resolvedPath = fieldPath;
        // A non-empty type name is tried as a class first. If that fails it becomes the leading
        // path segment: type name "customer" with path "name" gives path "customer.name" and no
        // type yet.
        if(!Strings.isNullOrEmpty(recordTypeName)) {
            objectType = resolveType(recordTypeName);
            if(objectType == null) {
                // it's not a recordTypeName - assume its a fieldPath
                resolvedPath =  recordTypeName + (!Strings.isNullOrEmpty(fieldPath) ? "." + fieldPath : "");
            }
        } else {
            // Without a type name, the path itself is tried as a class name. If it is one, the
            // field covers the whole record and the path becomes empty.
            objectType = resolveType(fieldPath);
            if(objectType != null) {
                // it's a recordTypeName
               resolvedPath = "";
            }
        }

        // Still no type, so take the first registered type on which the path exists, or Object.
        if(objectType == null) {
            objectType = findTypeForPath(resolvedPath);
        }

        if(objectType == null && !Strings.isNullOrEmpty(recordTypeName)) {
            throw new QueryException("Cannot resolve [" + recordTypeName + "]");
        }

        return getField(objectType, resolvedPath);
    }

    /**
     * Scans the well-known paths in registration order and returns the first type for which
     * UtlQueryReflection.hasPath accepts the path. Falls back to Object.class rather than null.
     */
    protected Class<?> findTypeForPath(String fieldPath) {
        Class<?> result = null;
        for (WellKnownPath path : wellKnownPaths) {
            Class<?> type = path.getType();
            if(UtlQueryReflection.hasPath(type, fieldPath)) {
                result = type;
                break;
            }
        }

        return result != null ? result : Object.class;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> IdxField<REC, T> getField(Class<?> objectType, String fieldPath) {
        // A null path is treated as empty, meaning the whole object of objectType.
        String resolvedFieldPath = fieldPath;
        if(resolvedFieldPath == null)
            resolvedFieldPath = "";

        if(resolvedFieldPath.equals("nvx:record")) {
            return (IdxField<REC, T>)getRecordField();
        }

        Class<T> fieldType = (Class<T>) resolveFieldType(objectType, resolvedFieldPath);
        // An unresolvable path fails here with a QueryException built from the type's simple name
        // and the path as passed in.
        if(fieldType == null) {
            throw new QueryException("Cannot resolve field " + objectType.getSimpleName() + "." + fieldPath);
        }

        return getField(objectType, resolvedFieldPath, fieldType);
    }

    @Override
    @SuppressWarnings({ "unchecked" })
    public <T> IdxField<REC, T> getField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes) {
        // With caching on, equal keys return the same field instance. Otherwise every call builds
        // a new QueryReflectionField, whose constructor validates the path again.
        if(cacheEnabled) {
            Key key = new Key(recordType, fieldPath, fieldType, pathTypes);
            IdxField<REC, T> field;
            if(fieldCache.containsKey(key)) {
                field= (IdxField<REC, T>)fieldCache.get(key);
            } else {
                field= new QueryReflectionField<REC, T>((Class<? extends REC>)recordType, fieldType, fieldPath, pathTypes);
                fieldCache.put(key, field);
            }
            return field;
        } else {
            return new QueryReflectionField<REC, T>((Class<? extends REC>)recordType, fieldType, fieldPath, pathTypes);
        }
    }

    @Override
    public IdxField<REC, REC> getRecordField() {
        return RECORD_FIELD;
    }

    @Override
    public IdxField<REC, Object> getSelectAllField() {
        return SELECT_ALL_FIELD;
    }

    @Override
    public IdxField<REC, String> getRepositoryNameField() {
        return REPOSITORY_NAME_FIELD;
    }

}
