/*
 * Builds a query field that reads a dotted bean property path from a record by reflection. The
 * constructor checks the path once against the getters of the record type and any given path
 * types. apply later reads the value through UtlQueryReflection, after the inherited type
 * predicate accepts the record.
 */
package com.prilavia.query.impl;

import com.google.common.base.Strings;
import com.google.common.primitives.Primitives;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.util.UtlQueryReflection;

import java.lang.reflect.Method;

public class QueryReflectionField<RECORD,T> extends QueryAbstractField<RECORD,T> {

    private static final long serialVersionUID = 1L;
    private static final Class<?>[] NO_ARGS = new Class<?>[]{};

    public QueryReflectionField(Class<? extends RECORD> recordType, Class<T> fieldType, String fieldPath, Class<?>...pathSelector) {
        super(recordType, fieldPath, fieldType, pathSelector);
        validateFieldPath();
    }

    /**
     * Walks the path one segment at a time, looking up a public no-argument getX accessor and then
     * isX on the currently selected type. The next selected type is the field type for the last
     * segment, and pathSelector at the same index or Object for earlier ones. When it is not
     * Object it must be assignable to the accessor's return type, with primitives boxed first. For
     * example, path "age" returning int with field type Integer passes once int is wrapped to
     * Integer.
     */
    private final void validateFieldPath() {
        Class<?> selectedType = recordType;
        Class<?> beanType = recordType;
        if(fieldPath == null || fieldPath.length() == 0) {
            // select *
            return;
        }

        // split drops trailing empty segments, but an empty segment elsewhere, such as after a
        // leading dot, makes the substring call throw StringIndexOutOfBoundsException.
        String[] accessors = fieldPath.split("\\.");
        for(int i = 0; i < accessors.length; i++) {
            String accessorName = accessors[i];
            try {
                Method accessor = null;
                try {
                    accessor = selectedType.getMethod("get" + accessorName.substring(0, 1).toUpperCase() + accessorName.substring(1), NO_ARGS);
                } catch (NoSuchMethodException nsme) {
                    accessor = selectedType.getMethod("is" + accessorName.substring(0, 1).toUpperCase() + accessorName.substring(1), NO_ARGS);
                }

                beanType = accessor.getReturnType();

                // lookup will have failed by now
                if(i == accessors.length -1) {
                    selectedType = getFieldType();
                } else {
                    selectedType = pathSelector != null && i < pathSelector.length ? pathSelector[i] : Object.class;
                }

                if(selectedType != Object.class) {
                    if(beanType.isPrimitive() && !selectedType.isPrimitive()) {
                        beanType = Primitives.wrap(beanType);
                    }
                    if(!beanType.isAssignableFrom(selectedType)) {
                        throw new QueryException("Invalid fieldPath for " + this + ", selected type " + selectedType.getName() + " at '" + reconstructFieldPath(accessors, i) + "' is not assignable to the bean type " + beanType.getName());
                    }
                    //update beanType to the more specific and continue
                    beanType = selectedType;
                }

            } catch (SecurityException e) {
                // Failures are ignored while the type being searched is Object. Without a path
                // selector an intermediate segment selects Object, so the following segments are
                // searched on Object, fail, and pass unchecked.
                if(selectedType != Object.class) {
                    throw new QueryException("Invalid fieldPath for " + this + ", "+ reconstructFieldPath(accessors, i) + " is not accessible.");
                }
            } catch (NoSuchMethodException e) {
                if(selectedType != Object.class) {
                    throw new QueryException("Invalid fieldPath for " + this + " at " + reconstructFieldPath(accessors, i) + ", " + selectedType.getName() + " has no accessor for "+ reconstructFieldPath(accessors, i));
                }
            }
        }
    }

    /**
     * Joins segments 0 through index with dots for error messages, e.g. [a, b, c] and 1 give
     * "a.b".
     */
    private static final String reconstructFieldPath(String[] paths, int index) {
        StringBuilder sb = new StringBuilder();
        for(int i = 0; i <= index; i++){
            if(i > 0)
                sb.append(".");
            sb.append(paths[i]);
        }
        return sb.toString();
    }


    @Override
    public final T apply(RECORD entity) {
        // An empty path means the whole record, returned as is even when it is null.
        if(Strings.isNullOrEmpty(fieldPath)) {
            // select * case!
            return (T) entity;
        } else if(entity == null) {
            return null;
        }
        // Records rejected by the inherited type predicate yield null instead of an exception.
        if(!getTypePredicate().apply(entity)) {
            // entity does not match the path types
            return null;
        }

        return UtlQueryReflection.getProperty(entity, fieldPath);
    }

    @Override
    public double getCost() {
        // Costs one more than the inherited base cost.
        return 1 + super.getCost();
    }
}
