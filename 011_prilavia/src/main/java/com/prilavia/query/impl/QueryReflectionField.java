/*
 * Reads a value from a record by following a dotted chain of bean accessors, and checks that chain
 * against the declared types when the field is built. The constructor splits the path, and
 * validateFieldPath walks it with reflection, narrowing the expected type at each step and noting
 * whether any step passes through an IdxMappable. apply then reads the value: when that flag is
 * set it walks segment by segment through IdxMappable lookups, otherwise it hands the full path to
 * UtlQueryReflection.getProperty.
 */
package com.prilavia.query.impl;

import com.google.common.base.Strings;
import com.google.common.primitives.Primitives;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.index.IdxMappable;
import com.prilavia.query.impl.util.UtlQueryReflection;

import java.lang.reflect.Method;

public class QueryReflectionField<RECORD, T > extends QueryAbstractField<RECORD, T> {


	private static final long serialVersionUID = 1L;

	private static final Class<?>[] NO_ARGS = new Class<?>[0];

	private final String[] path;
	private boolean containsIdxMappablePathComponents = false; 
		
	/**
	 * Define a field on record type RECORD with field type T that traverses the object model
	 * along the "."-delimited field path.
	 * 
	 * @param recordType 	    The object type for this field
	 * @param fieldType 	    The field value type for this field
	 * @param fieldPath  		The path through the object model leading to the value of this field.
	 * @param pathSelector		Optional array of intermediate classes required to refer to the field path.
	 */
	public QueryReflectionField(
		Class<? extends RECORD> recordType, 
		Class<T> fieldType, 
		String fieldPath,
		Class<?> ... pathSelector
	) {
		super(recordType, fieldPath, fieldType, pathSelector);
		// A null fieldPath leaves path null, which makes validation return at once; "a.b.c" splits
		// into three segments.
		this.path = fieldPath == null ? null : fieldPath.split("\\.");
		this.validateFieldPath();		
	}
	
	private final void validateFieldPath() {
		Class<?> selectedType = recordType;
		// beanType is the type whose accessors the next segment is looked up on; selectedType
		// holds the type required by the previous step.
		Class<?> beanType = recordType;
		if (path == null || path.length == 0 || Strings.isNullOrEmpty(fieldPath)){
			return;
		}
		for(int i=0;i<path.length;i++){
			String accessorName = path[i];
			try {
				// An IdxMappable bean can answer lookups without accessors, so its segment is not
				// checked and the next step's type becomes Object.
				if (IdxMappable.class.isAssignableFrom(beanType)){
					this.containsIdxMappablePathComponents = true;
					beanType = Object.class;
				} else {
					Method accessor = null;
					try {
						// Segments must be non-empty: an empty one, as in "a..b", makes substring
						// throw StringIndexOutOfBoundsException, which is not caught here. A
						// public no-arg getX is tried first, then isX.
						accessor = beanType.getMethod("get" + accessorName.substring(0,1).toUpperCase() + accessorName.substring(1), NO_ARGS);
						beanType = accessor.getReturnType();
					} catch (NoSuchMethodException nsme){
						accessor = beanType.getMethod("is" + accessorName.substring(0,1).toUpperCase() + accessorName.substring(1), NO_ARGS);
						beanType = accessor.getReturnType();
					} 
				}
				if (i == path.length -1){
					selectedType = getFieldType();
				} else {
					// Inner segments take their expected type from pathSelector by position, and
					// the last segment uses the field type. With no selector entry the type is
					// Object, and the check below is skipped.
					selectedType = pathSelector != null && i < pathSelector.length ? pathSelector[i] : Object.class;
				}
				if (selectedType != Object.class) {
					// Example: an int accessor with field type Integer is wrapped to Integer, so
					// the assignability check can pass.
					if (beanType.isPrimitive() && !selectedType.isPrimitive()){
						beanType = Primitives.wrap(beanType);
					}
					if (!beanType.isAssignableFrom(selectedType)){
						throw new QueryException("Invalid fieldPath for " + this + ", selected type " + selectedType.getName() + " at '" + reconstructFieldPath(path, i) + "' is not assignable to the bean type " + beanType.getName());
					} else {
						// Narrowing to selectedType lets the next segment find accessors declared
						// only on that subtype.
						beanType = selectedType;
					}
				}
			} catch (SecurityException se) {
				if (selectedType != Object.class) {
					throw new QueryException("Invalid fieldPath for " + this + ", " + reconstructFieldPath(path, i) +  " is not accessible.");
				}
			} catch (NoSuchMethodException nsme) {
				// selectedType still holds the previous step's type here. A missing accessor right
				// after an Object step is therefore ignored, and beanType stays unchanged.
				if (selectedType != Object.class){
					throw new QueryException("Invalid fieldPath for " + this + " at " + reconstructFieldPath(path, i) + ", " + selectedType.getName() + " has no accessor for " + reconstructFieldPath(path, i));
				}
			}
		} 
	}

	/**
	 * Joins segments 0 through index with dots: ["a","b","c"] with index 1 gives "a.b".
	 */
	private static final String reconstructFieldPath(String[] paths, int index){
		StringBuilder sb = new StringBuilder();
		for(int i=0;i<=index;i++){
			if(i > 0){
				sb.append(".");
			}
			sb.append(paths[i]);
		}
		return sb.toString();
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public final T apply(RECORD entity) {
		// An empty or null path selects the record itself.
		if (Strings.isNullOrEmpty(fieldPath)){
			return (T)entity;
		}
		
		if (entity == null) {
			return null;
		}
		
		// A record the type predicate rejects yields null rather than an exception.
		if (!getTypePredicate().apply(entity)){
			return null;
		}

		T rc = null;
		if (containsIdxMappablePathComponents){
			Object bean = entity;
			for(int i=0;i<path.length && bean != null;i++){
				Object o = null;
				if (bean instanceof IdxMappable){
					IdxMappable mappable = (IdxMappable)bean;
					// A value from the IdxMappable lookup wins; a null result falls back to
					// reflection on the same segment.
					o = mappable.getQueryFieldValue(path[i]);
				}
				if (o == null){
					o = UtlQueryReflection.getProperty(bean, path[i]);
				}
				bean = o;
			}
			rc = (T)bean;
		}
		
		// rc is null here when no IdxMappable step exists or the walk gave null; the full path is
		// then read from the original record.
		if (rc == null){
			rc = (T)UtlQueryReflection.getProperty(entity, fieldPath);
		}
		return rc;
	}
	
	@Override
	public double getCost() {
		// One unit more than the superclass cost.
		return 1.0 + super.getCost();
	}

}
