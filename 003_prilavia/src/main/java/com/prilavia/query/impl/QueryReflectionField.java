/*
 * Resolves a dot-separated property path against a record by reflection. The constructor splits
 * the path and checks each segment for a getX or isX accessor, testing the pathSelector types and
 * the final fieldType for assignability. A segment with no accessor on an IdxMappable type is
 * allowed and sets a flag. apply reads the whole path through UtlQueryReflection; when that yields
 * null and the flag is set, it walks segment by segment, falling back to IdxMappable.getValue.
 */
package com.prilavia.query.impl;

import com.google.common.base.Strings;
import com.google.common.primitives.Primitives;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.index.IdxMappable;
import com.prilavia.query.impl.util.UtlQueryReflection;

import java.lang.reflect.Method;

/*
 * A field that uses reflection to retrieve the field from the value obtained via a field path.
 */
public class QueryReflectionField<RECORD, T> extends QueryAbstractField<RECORD, T> {

	private static final long serialVersionUID = 1L;
	private static final Class<?>[] NO_ARGS = new Class<?>[0];
	
	private final String[] path;
	/**
	 * Set only during validation; it enables the slower per-segment fallback in apply.
	 */
	private boolean containsIdxMappablePathComponents = false;
	
	public QueryReflectionField(Class<? extends RECORD> recordType, Class<T> fieldType, String fieldPath, Class<?> ...pathSelector) {
		super(recordType, fieldPath, fieldType, pathSelector);
		path = fieldPath == null ? null : fieldPath.split("\\.");
		validateFieldPath();
	}
	
	/*
	 * Validates the field path and field type
	 */
	private final void validateFieldPath() {
		Class<?> selectedType = recordType;
		Class<?> beanType = recordType;
		// A null or empty path skips validation; apply then returns the record itself.
		if (path != null && path.length != 0 && !Strings.isNullOrEmpty(fieldPath)) {
			for (int i = 0; i < path.length; i++) {
				String accessorName = path[i];
				try {
					Method accessor = null;
					try {
						// Segment "name" is looked up as getName() and then as isName().
						accessor = beanType.getMethod("get" + accessorName.substring(0, 1).toUpperCase() + accessorName.substring(1), NO_ARGS);
						beanType = accessor.getReturnType();
					} catch (NoSuchMethodException nsme) {
						try {
							accessor = beanType.getMethod("is" + accessorName.substring(0, 1).toUpperCase() + accessorName.substring(1), NO_ARGS);
							beanType = accessor.getReturnType();
						} catch (NoSuchMethodException nsme2) {
							if (IdxMappable.class.isAssignableFrom(beanType)){
								containsIdxMappablePathComponents = true;
								// Later segments are then looked up on Object, so their checks are
								// reported only where a concrete type was expected.
								beanType = Object.class;
							} else {
								throw nsme2;
							}
						}
					}

					// Identify the entity at i
					if (i == path.length - 1) {
						selectedType = getFieldType();
					} else {
						// Intermediate segments take pathSelector[i] when one is supplied; Object
						// disables the assignability check.
						selectedType = pathSelector != null && i < pathSelector.length ? pathSelector[i] : Object.class;
					}

					// Check compatibility
					if (selectedType != Object.class) {
						if (beanType.isPrimitive() && !selectedType.isPrimitive()) {
							// For example, an int getter with fieldType Integer is wrapped to
							// Integer so that the check passes.
							beanType = Primitives.wrap(beanType);
						}
						if (!beanType.isAssignableFrom(selectedType)) {
							throw new QueryException("Invalid fieldPath for " + this + ", selected type " + selectedType.getName() + " at '" +
									reconstructFieldPath(path, i) + "' is not assignable to the bean type " + beanType.getName());
						}

						// Mutate the bean type to what's already known at selectedType
						// makes exception messages nicer
						beanType = selectedType;
					}

				} catch (SecurityException se) {
					// selectedType still holds the previous segment's value (recordType for the
					// first segment), so failures throw only when a concrete type was expected
					// there.
					if (selectedType != Object.class) {
						throw new QueryException("Invalid fieldPath for " + this + ", " + reconstructFieldPath(path, i) + " is not accessible.");
					}
				}  catch (NoSuchMethodException nsme) {
					if (selectedType != Object.class) {
						throw new QueryException("Invalid fieldPath for " + this + " at " + reconstructFieldPath(path, i) + ", " + selectedType.getName() +
								" has no accessor for " + reconstructFieldPath(path, i));
					}
				}
			}
		}
	}
	
	/**
	 * For paths {a,b,c} and index 1 this returns "a.b".
	 */
	private final static String reconstructFieldPath(String[] paths, int index) {
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i <= index; i++) {
			if (i > 0) {
				sb.append(".");
			}
			sb.append(paths[i]);
		}
		return sb.toString();
	}
	
	@Override
	public final T apply(RECORD entity) {
		if (Strings.isNullOrEmpty(fieldPath)) {
			return (T) entity;
		}
		if (entity == null) {
			return null;
		}
		// Records rejected by the type predicate yield null instead of failing reflection.
		if (!getTypePredicate().apply(entity)) {
			return null;
		}

		T rc = (T) UtlQueryReflection.getProperty(entity, this.fieldPath);
		// Walks each segment, asking an IdxMappable for its value when the accessor returns null,
		// and stops early at a null link.
		if (rc == null && containsIdxMappablePathComponents) {
			Object bean = entity;
			for (int i = 0; i < path.length; i++) {
				if (bean == null) {
					break;
				}
				Object o = UtlQueryReflection.getProperty(bean, path[i]);
				if ( o == null && bean instanceof IdxMappable) {
					o =((IdxMappable)bean).getValue(path[i]);
				}
				bean = o;
			}
			rc = (T) bean;
		}
		return rc;
	}


	@Override
	public double getCost() {
		// One more than the base cost, which accounts for the reflective lookup.
		return 1 + super.getCost();
	}
}
