/*
 * Resolves query field paths against store object types, builds typed store fields and rejects
 * paths that reach from one entity into another. addFactory scans a factory class for public
 * static methods and registers their return types, plus a companion interface found by the name
 * AdmGenerator produces, in a registry keyed by simple class name. getTypes, resolveType and
 * resolveFieldType all read that registry. When the parent cannot resolve a field type for a
 * general type, each registered subtype is tried, the answer must be unique, and it is cached. The
 * parent's select-all and repository-name fields are wrapped so they are exposed as store fields.
 */
package com.prilavia.ods.impl;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Sets;
import com.prilavia.adm.AdmGenerator;
import com.prilavia.ods.IStoreField;
import com.prilavia.ods.IStoreObject;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.QueryDefaultFieldResolver;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxFieldResolver;
import com.prilavia.trace.Tracer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Collection;
import java.util.List;
import java.util.Set;

public class StoreQueryFieldResolverImpl extends QueryDefaultFieldResolver<IStoreObject> implements IdxFieldResolver<IStoreObject> {
    /**
     * Keyed by simple class name. A repeated (name, class) pair is ignored, so two classes with
     * the same simple name in different packages both sit under one key, which resolveType reports
     * as ambiguous.
     */
    private LinkedHashMultimap<String, Class<?>> unqualifiedTypes = LinkedHashMultimap.create();
    public final IStoreField<String> REPOSITORY_NAME_FIELD;
    /**
     * Field initializers run right after the parent constructor returns, so the parent's
     * select-all field already exists and can be wrapped here.
     */
    public final IStoreField<Object> SELECT_ALL_FIELD = new StoreQueryFieldWrapper<Object>(super.getSelectAllField());

    public StoreQueryFieldResolverImpl(Class<IStoreObject> concreteBaseType) {
        super(concreteBaseType);
        REPOSITORY_NAME_FIELD = new StoreQueryFieldWrapper<String>(super.getRepositoryNameField());
    }

    /**
     * The record type must be Object or a store object. No type along the path may be a store
     * object unless it is Object. For example, if segment 1 of "address.owner" is an entity, the
     * message names "address.owner", which is the path rebuilt up to the offending index.
     */
    private void validateFieldPath(Class<?> objectType, Class<?>[] pathTypes, String fieldPath) {
        if(objectType != Object.class && !(IStoreObject.class.isAssignableFrom(objectType))) {
            throw new QueryException("Invalid field, field type must be an entity: " + objectType);
        }
        for(int i=0; i < pathTypes.length; i++) {
            Class<?> type = pathTypes[i];
            if(type != Object.class && IStoreObject.class.isAssignableFrom(type)) {
                throw new QueryException(
                    "Invalid fieldPath, nested field paths only supported for types declared as" +
                    "Embedded: " + this + ", " + reconstructFieldPath(fieldPath.split("\\."), i) + "."
                );
            }
        }
    }

    /**
     * put returns false for a class already registered, so logging and the reflective lookup run
     * once per class. The fields returned by getFields are only logged, not kept. Any failure is
     * logged and never propagates, so one bad factory type cannot stop registration.
     */
    private final void registerDiscoveredType(Class<?> returnType) {
        boolean added = unqualifiedTypes.put(returnType.getSimpleName(), returnType);
        if(added) {
            if(tracer.debug)
                tracer.log("Registering type: " + returnType.getName(), Tracer.Level.DEBUG);

            if(!returnType.isInterface()) {
                try {
                    Method getFields = returnType.getMethod("getFields");
                    // Only a static getFields is invoked. The receiver passed to invoke is ignored
                    // for static methods.
                    if(getFields != null && (getFields.getModifiers() & Modifier.STATIC) != 0) {
                        @SuppressWarnings("unchecked")
                        List<IStoreField<?>> fields = (List<IStoreField<?>>)getFields.invoke(returnType);
                        for(IStoreField<?> field : fields) {
                            if(tracer.debug)
                                tracer.log("Discovered field: " + field, Tracer.Level.DEBUG);
                        }
                    }
                }
                catch(SecurityException ex) {
                    if(tracer.debug)
                        tracer.log("Registered type has inaccessible getFields method: " + returnType.getName(), Tracer.Level.DEBUG);
                }
                catch(NoSuchMethodException ex) {
                    if(tracer.debug)
                        tracer.log("Registered type has not getFields method: " + returnType.getName(), Tracer.Level.DEBUG);
                }
                catch(InvocationTargetException ex) {
                    tracer.log("Error getting declared fields for : " + returnType.getName() + ": " + ex.getTargetException().getMessage(), Tracer.Level.WARNING);
                }
                catch(IllegalAccessException ex) {
                    tracer.log("Error getting declared fields for : " + returnType.getName() + ": " + ex.getMessage(), Tracer.Level.WARNING);
                }
                catch(Throwable ex) {
                    tracer.log("Error getting declared fields for : " + returnType.getName() + ": " + ex.getMessage(), Tracer.Level.WARNING);
                }
            }
        }
    }

    /**
     * A field whose type is itself a store object is rejected whenever a non-empty path leads to
     * it. For an Object record type, every registered type is checked, but only those where the
     * path exists and ends in a type compatible with fieldType. Other record types are checked
     * directly.
     */
    protected final void checkForPossibleNestedEntities(Class<?> objectType, String fieldPath, Class<?> fieldType) {
        if(IStoreObject.class.isAssignableFrom(fieldType) && fieldPath != null && fieldPath.length() > 0) {
            throw new QueryException(
                "Invalid fieldPath, nested field paths only supported for types declared as" +
                "Embedded: " + objectType.getSimpleName() + ", " + fieldPath + "."
            );
        }

        if(objectType == Object.class) {
            for(Class<?> type : getTypes()) {
                if(objectType.isAssignableFrom(type)) {
                    Class<?>[] pathTypes = UtlQueryReflection.getBeanPathTypes(type, fieldPath);
                    // A null from getBeanPathTypes means that type has no such path, so it is
                    // skipped rather than rejected.
                    if(pathTypes != null && fieldType.isAssignableFrom(pathTypes[pathTypes.length-1])) {
                        validateFieldPath(objectType, pathTypes, fieldPath);
                    }
                }
            }
        }
        else {
            validateFieldPath(objectType, UtlQueryReflection.getBeanPathTypes(objectType, fieldPath), fieldPath);
        }
    }

    @Override
    protected final Class<?> resolveFieldType(Class<?> objectType, String fieldPath) {
        Class<?> returnType = super.resolveFieldType(objectType, fieldPath);

        if(returnType == null) {
            String exampleType = null;
            Set<Class<?>> returnTypes = Sets.newHashSet();
            String typePath = fieldPath;
            // Length above 7 keeps at least one character after the 7-character "object." prefix.
            if(fieldPath.length() > 7 && fieldPath.startsWith("object.")) {
                // strip the "object." prefix for messages and caching
                fieldPath = fieldPath.substring(7);
            }

            for (Class<?> type : getTypes()) {
                if(objectType.isAssignableFrom(type)) {
                    Class<?> rt = super.resolveFieldType(type, typePath);
                    if(rt != null) {
                        returnTypes.add(rt);
                        if(exampleType == null) {
                            exampleType = type.getSimpleName();
                        }
                    }
                }
            }

            if(returnTypes.isEmpty()) {
                throw new QueryException("The path ["+objectType.getSimpleName()+"." + fieldPath + "] could not be resolved");
            }
            if(returnTypes.size() > 1) {
                throw new QueryException("The path ["+objectType.getSimpleName()+"." + fieldPath + "] is ambiguous. Please specify a concrete path such as [" + exampleType + "." + fieldPath + "]");
            }

            // only return unique type
            returnType = returnTypes.iterator().next();

            // try to cache the resolved type
            if(returnType != null) {
                // Cached under the stripped path, so a later lookup with the same objectType and
                // short path can be answered without scanning the types again.
                cacheReturnType(objectType, fieldPath, returnType);
            }

        }
        return returnType;
    }

    /**
     * Joins paths[0..index] inclusive with dots, so (["a","b","c"], 1) gives "a.b". index must be
     * below paths.length.
     */
    protected final static String reconstructFieldPath(String[] paths, int index) {
        StringBuilder sb = new StringBuilder();
        for(int i=0; i <= index; i++) {
            if(i > 0) sb.append(".");
            sb.append(paths[i]);
        }
        return sb.toString();
    }

    /**
     * Accepts public static methods with no parameters, or with one int parameter if they return a
     * store object. Each accepted return type is registered, then its companion interface is
     * looked up in the same package; a missing interface is ignored.
     */
    public void addFactory(Class<?> factoryClass) {
        for (Method method : factoryClass.getMethods()) {
            // public static factory methods only
            if ((method.getModifiers() & Modifier.STATIC) != 0 && (method.getModifiers() & Modifier.PUBLIC) != 0){
                Class<?> returnType = method.getReturnType();
                if(returnType != null && (
                    method.getParameterTypes().length <= 0 || (
                        method.getParameterTypes().length == 1 && method.getParameterTypes()[0] == Integer.TYPE && IStoreObject.class.isAssignableFrom(returnType)
                    )
                )) {
                    registerDiscoveredType(returnType);

                    // register the interface let's try finding it
                    try {
                        Class<?> intfType = Class.forName(returnType.getPackage().getName() + '.' + AdmGenerator.interfaceName(returnType.getSimpleName()));
                        registerDiscoveredType(intfType);
                    }
                    catch(ClassNotFoundException ex) {
                        // ignore
                    }
                }
            }
        }
    }

    /**
     * Returns the multimap's values in insertion order, one entry per registered (name, class)
     * pair.
     */
    public Collection<Class<?>> getTypes() {
        return unqualifiedTypes.values();
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> IStoreField<T> getField(String recordTypeName, String fieldPath) {
        return (IStoreField<T>)super.getField(recordTypeName, fieldPath);
    }

    @SuppressWarnings("unchecked")
    @Override
    public final <T> IStoreField<T> getField(Class<?> objectType, String fieldPath) {
        return (IStoreField<T>)super.getField(objectType, fieldPath);
    }

    @Override
    public <T> IStoreField<T> getField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?> ... pathTypes) {
        // qualify path
        String fieldName = fieldPath;
        if(recordType != Object.class) {
            fieldName = recordType.getSimpleName() + "." + fieldPath;
        }
        else {
            fieldName = fieldPath;
        }

        checkForPossibleNestedEntities(recordType, fieldPath, fieldType);
        return new StoreQueryFieldImpl<T>(fieldName, recordType, fieldPath, fieldType, pathTypes);
    }

    @Override
    public Class<?> resolveType(String className) {
        Class<?> resolvedType = super.resolveType(className);
        if(resolvedType == null) {
            Set<Class<?>> classes = unqualifiedTypes.get(className);
            if( !(classes == null || classes.isEmpty()) ) {
                if(classes.size() == 1) {
                    return classes.iterator().next();
                }
                else {
                    throw new QueryException("Type '" + className + "' is ambiguous. Found " + classes.size() + " potential matches, need a qualified class name");
                }
            }
        }
        return resolvedType;
    }

    @Override
    public final IStoreField<Object> getSelectAllField() {
        return SELECT_ALL_FIELD;
    }

    @Override
    public final IStoreField<String> getRepositoryNameField() {
        return REPOSITORY_NAME_FIELD;
    }

}
