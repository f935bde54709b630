/*
 * Turns names from query text into IdxField objects that read values from records of a base type.
 * The string form of getField first catches three special column names. It then resolves the type
 * name via resolveType; failing that, it treats the name as a path prefix and asks findTypeForPath
 * for a type owning the path. The class form finds the path's return type by reflection, caching
 * hits. The last overload builds a QueryReflectionField, cached only when cacheEnabled is set.
 * Registered well-known types, seeded with the base type, set the search order for both type
 * lookups.
 */
package com.prilavia.query.impl;

import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.prilavia.query.QueryException;
import com.prilavia.query.impl.index.IdxMappable;
import com.prilavia.query.impl.util.UtlQueryReflection;
import com.prilavia.query.index.IdxField;
import com.prilavia.query.predicates.Predicate;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.mapdb.Fun;

/**
 * Generic field resolver for a given base type. This can be used when record types are known and classes are on
 * the classpath.
 */
public class QueryDefaultFieldResolver<REC> extends QueryObject implements QueryFieldResolver<REC>
{
	/**
	 * Special column name for querying by repository name.
	 */
	public static final String REPOSITORY_NAME = "x_repository_name";

	/**
	 * Field for the special repository-name column: its name and field path both report
	 * REPOSITORY_NAME, and apply returns that same name without reading the record.
	 */
	private final class RepoNameField extends QueryAbstractField<REC, String>
	{
		private static final long serialVersionUID = 1L;

		private RepoNameField(Class<? extends REC> recordType, String fieldPath, Class<String> fieldType, Class<?>[] pathSelector)
		{
			super(recordType, fieldPath, fieldType, pathSelector);
		}

		@Override
		public String apply(REC record)
		{
			return getName();
		}
		@Override
		public List<Predicate<REC>> getPathTypePredicates()
		{
			// A null list tells QueryImpl that this field adds no implicit type predicate to the
			// where clause.
			return null;
		}
		@Override
		public String getName()
		{
			return REPOSITORY_NAME;
		}
		@Override
		public String getFieldPath()
		{
			return getName();
		}
		@Override
		public boolean equals(Object obj)
		{
			// Equality is by name against any IdxField, so any field whose name is REPOSITORY_NAME
			// counts as equal, whatever its class.
			if(! (obj instanceof IdxField))
			{
				return false;
			}
			IdxField<?, ?> other = (IdxField<?, ?>) obj;
			return getName().equals(other.getName());
		}
	}

	/**
	 * Identity field: empty path, field type equal to the record type, and apply hands back the
	 * record unchanged; the constructor also reuses it as the select-all field.
	 */
	private static final class RecordField<REC> extends QueryAbstractField<REC, REC>
	{
		private static final long serialVersionUID = 1L;

		private RecordField(Class<REC> recType)
		{
			super(recType, "" ,  recType);
		}

		@Override
		public REC apply(REC record)
		{
			return record;
		}

		@Override
		public List<Predicate<REC>> getPathTypePredicates()
		{
			return null;
		}
	}

	/**
	 * Cache key for fieldCache, built from the four arguments of the final getField overload.
	 */
	private static class Key
	{
		private Class<?> recordType;
		private String fieldPath;
		private Class<?> fieldType;
		private Class<?>[] pathSelector;
		private int hashCode = 0;

		public Key(Class<?> recordType, String fieldPath, Class<?> fieldType, Class<?>[] pathSelector)
		{
			this.recordType = recordType;
			this.fieldPath = fieldPath;
			this.fieldType = fieldType;
			this.pathSelector = pathSelector;
		}
		@Override
		public boolean equals(Object obj)
		{
			// Keys match when field type, field path and the contents of the path selector arrays
			// are equal; Arrays.equals also treats two null selectors as equal.
			if(! (obj instanceof Key))
			{
				return false;
			}

			Key other = (Key) obj;
			return
				(
					Objects.equal(fieldType, other.fieldType) &&
					Objects.equal(fieldPath, other.fieldPath) &&
					Arrays.equals(pathSelector, other.pathSelector)
				);
		}
		@Override
		public int hashCode()
		{
			// The hash is computed once and stored; 0 means not yet computed, so a hash that
			// really comes out as 0 is recomputed on every call.
			if(hashCode == 0)
			{
				// Hashes the selector's elements, consistent with the element-wise comparison in
				// equals; a null selector hashes to 0.
				int calc = Objects.hashCode((Object[])pathSelector);
				calc = calc * 31 + Objects.hashCode(fieldPath);
				calc = calc * 31 + Objects.hashCode(fieldType);
				calc = calc * 31 + Objects.hashCode(recordType);
				hashCode = calc;
			}
			return hashCode;
		}
	}

	/**
	 * A registered type: resolveType matches names against its simple name and findTypeForPath
	 * checks whether it has a path; the path string is only exposed through getPath.
	 */
	protected final class WellKnownPath
	{
		private final String path;
		private final Class<?> type;

		private WellKnownPath(String path, Class<?> type)
		{
			this.path = path;
			this.type = type;
		}

		public String getPath()
		{
			return path;
		}
		public Class<?> getType()
		{
			return type;
		}
	}

	/**
	 * Registration order is search order, so the base type registered by the constructor is tried
	 * before any type added later.
	 */
	private List<WellKnownPath> wellKnownPaths = Lists.newArrayList();
	/**
	 * Concurrent map, read and filled only by the final getField overload while cacheEnabled is
	 * true.
	 */
	private Map<Key, IdxField<?, ?>> fieldCache = Maps.newConcurrentMap();
	private boolean cacheEnabled = false;
	/**
	 * Maps (declaring type, field path) to a resolved return type; only successful lookups are
	 * stored, so an unresolved path repeats the reflection on every call.
	 */
	private Map<Fun.Tuple2<Class<?>, String>, Class<?>> returnTypeCache = Maps.newHashMap();

	private String defaultPackage;

	public final IdxField<REC, String> REPOSITORY_NAME_FIELD;
	public final IdxField<REC, REC> 	RECORD_FIELD;
	public final IdxField<REC, Object> 	SELECT_ALL_FIELD;

	/**
	 * Constructs a new QueryDefaultFieldResolver instance
	 *
	 * @param 	concreteBaseType
	 * 				The base record type resolved fields are applied to.
	 */
	@SuppressWarnings("unchecked")
	public QueryDefaultFieldResolver(Class<REC> concreteBaseType)
	{
		super(QueryConfig.getConfig());
		// The base type goes first under the empty path, making it the first candidate for
		// simple-name and path lookups.
		registerWellKnownPath("", concreteBaseType);
		// The "x.repositoryName" path passed here is not what getFieldPath reports; RepoNameField
		// overrides it to return REPOSITORY_NAME.
		REPOSITORY_NAME_FIELD = 	new RepoNameField(concreteBaseType, "x.repositoryName", String.class, new Class[0]);
		RECORD_FIELD = 				new RecordField<REC>(concreteBaseType);
		// The same object as RECORD_FIELD, so the select-all column resolves to the identity
		// field.
		SELECT_ALL_FIELD = 			(IdxField<REC, Object>) RECORD_FIELD;
	}

	/**
	 * Appended at the end, so a later type loses to an earlier one when both share a simple name
	 * or both have a path.
	 */
	protected void registerWellKnownPath(String path, Class<?> type)
	{
		wellKnownPaths.add(new WellKnownPath(path, type));
	}

	@Override
	public void setDefaultPackage(String defaultPackage)
	{
		this.defaultPackage = defaultPackage;
	}

	/**
	 * Returns null for a null or empty name and when nothing matches. Steps run in order:
	 * "Object", "nvx:record" (the base record type), the name as a fully qualified class, each
	 * registered type's simple name, then the default package. Example: with default package
	 * "pkg", "Item" fails Class.forName("Item"), is compared with registered simple names, and
	 * finally "pkg.Item" is tried.
	 */
	protected Class<?> resolveType(String name) throws QueryException
	{
		if(Strings.isNullOrEmpty(name))
		{
			return null;
		}

		if(name.equals("Object"))
		{
			return Object.class;
		}

		if(name.equals("nvx:record"))
		{
			return RECORD_FIELD.getRecordType();
		}

		Class<?> resolved = resolveClass(name);
		Iterator<WellKnownPath> pathIter = wellKnownPaths.iterator();
		while(resolved == null && pathIter.hasNext())
		{
			WellKnownPath path =  pathIter.next();
			Class<?> type = path.getType();
			if(name.equals( type.getSimpleName() ) )
			{
				resolved = type;
			}
		}

		if(resolved == null && ! Strings.isNullOrEmpty(defaultPackage))
		{
			resolved = resolveClass(defaultPackage + "." + name);
		}

		return resolved;
	}

	/**
	 * A ClassNotFoundException becomes null so resolveType can fall through to its next step.
	 */
	private Class<?> resolveClass(String name)
	{
		try
		{
			return Class.forName(name);
		}
		catch (ClassNotFoundException e)
		{
			return null;
		}
	}

	protected void cacheReturnType(Class<?> objectType, String fieldPath, Class<?> returnType)
	{
		Fun.Tuple2<Class<?>, String> key = new Fun.Tuple2<Class<?>, String>(objectType, fieldPath);
		returnTypeCache.put(key, returnType);
	}

	protected Class<?> findReturnType(Class<?> objectType, String fieldPath)
	{
		Fun.Tuple2<Class<?>, String> key = new Fun.Tuple2<Class<?>, String>(objectType, fieldPath);
		return returnTypeCache.get(key);
	}

	/**
	 * Checks the cache, then reflects on the full path. If that fails and the path has a dot past
	 * its first character, it reflects on the prefix before the last dot. A container type
	 * implementing IdxMappable makes the result Object.class. Example: "attrs.color", where
	 * "attrs" returns an IdxMappable type, yields Object. Null means the path could not be
	 * resolved.
	 */
	protected Class<?> resolveFieldType(Class<?> objectType, String fieldPath)
	{
		Class<?> returnType = findReturnType(objectType, fieldPath);
		if(returnType == null){
			returnType = 
				UtlQueryReflection.getReturnType(objectType, fieldPath);
			if(returnType == null)
			{
				int nestedFieldDelim = fieldPath.lastIndexOf('.');
				if(nestedFieldDelim > 0)
				{
					Class<?> containerType =
						UtlQueryReflection.getReturnType(objectType, fieldPath.substring(0, nestedFieldDelim));
					if(containerType != null && IdxMappable.class.isAssignableFrom(containerType))
					{
						returnType = Object.class;
					}
				}
			}
			if(returnType != null)
			{ cacheReturnType(objectType, fieldPath, returnType); }
		}
		return returnType;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IdxField<REC, T> getField(String recordTypeName, String fieldPath)
	{
		// Special column names are recognised only when no type name is given, or when it is empty
		// and a field path is present.
		if(recordTypeName == null || (recordTypeName.length() == 0 && fieldPath != null))
		{
			if("nvx:record".equals(fieldPath))
			{
				return (IdxField<REC, T>) getRecordField();
			}
			else if (QueryParser.SELECT_ALL.getColumnName().equals(fieldPath))
			{
				return (IdxField<REC, T>) getSelectAllField();
			}
			else if(QueryDefaultFieldResolver.REPOSITORY_NAME.equals(fieldPath))
			{
				return (IdxField<REC, T>) getRepositoryNameField();
			}
		}

		Class<?> objectType = null;
		String resolvedPath = fieldPath;

		if(! Strings.isNullOrEmpty(recordTypeName))  // explicit types
		{
			objectType = resolveType(recordTypeName);
			if(objectType == null)  // assume recordTypeName is a path
			{
				// The unresolved type name becomes the leading path segment: type "owner" with
				// field "name" gives "owner.name", and with an empty field path just "owner".
				resolvedPath = recordTypeName +
					(Strings.isNullOrEmpty(fieldPath)? "" : "." + fieldPath);
			}
		}
		else
		{
			// With no type name the field path is first tried as a type name; if it is one, the
			// path is cleared so the field refers to that type as a whole.
			objectType = resolveType(fieldPath);  // either a field on record, or a field type.
			if(objectType != null)
			{
				resolvedPath = "";
			}
		}

		if(objectType == null)
		{
			// Falls back to a registered type that has the path; findTypeForPath returns
			// Object.class when none has it.
			objectType = findTypeForPath(resolvedPath);
		}

		if(objectType == null && ! Strings.isNullOrEmpty(recordTypeName))
		{
			throw new QueryException("Cannot resolve [" + recordTypeName +"]");
		}

		return getField(objectType, resolvedPath);
	}

	/**
	 * Returns the first registered type, in registration order, for which the reflection utility
	 * finds the path, and Object.class otherwise, so this method never returns null.
	 */
	protected Class<?> findTypeForPath(String fieldPath)
	{
		// try for a type we can assume... 
		// need this 'cuz we currently add
		// a REC type for w/o type qualification...
		for(WellKnownPath path : wellKnownPaths)
		{
			Class<?> type = path.getType();

			// is there a type for record?
			if(UtlQueryReflection.hasPath(type, fieldPath))  
			{
				return type;
			}
		}
		return Object.class;
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IdxField<REC, T> getField(Class<?> objectType, String fieldPath)
	{
		String resolvedFieldPath = fieldPath;
		// A null path is treated as empty, meaning the object itself.
		if(resolvedFieldPath == null)
		{ 
			resolvedFieldPath = ""; 
		}

		if(resolvedFieldPath.equals("nvx:record"))
		{
			return (IdxField<REC, T>) getRecordField();
		}

		// Goes through the return-type cache; an unresolvable path throws QueryException naming
		// the type and the path as given.
		Class<T> fieldType = (Class<T>)resolveFieldType(objectType, resolvedFieldPath);
		if(fieldType == null)
		{
			throw new QueryException("Cannot resolve field " + objectType.getSimpleName()+ "." + fieldPath);
		}

		return getField(objectType, resolvedFieldPath, fieldType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public <T> IdxField<REC, T> getField(Class<?> recordType, String fieldPath, Class<T> fieldType, Class<?>... pathTypes)
	{
		// With caching on, equal keys share one field instance; otherwise every call builds a new
		// QueryReflectionField. The recordType cast is unchecked, so a type not extending REC is
		// not rejected here.
		if(cacheEnabled)
		{
			Key key = new Key(recordType, fieldPath, fieldType, pathTypes);
			IdxField<REC, T> field;
			if(fieldCache.containsKey(key))
			{
				field = (IdxField<REC, T>) fieldCache.get(key);
			}
			else
			{
				field = new QueryReflectionField<REC, T>((Class<? extends REC>) recordType, fieldType, fieldPath, pathTypes);
				fieldCache.put(key, field);
			}

			return field;
		}

		return new QueryReflectionField<REC, T>((Class<? extends REC>) recordType, fieldType, fieldPath, pathTypes);
	}

	@Override
	public IdxField<REC, REC> getRecordField()
	{
		return RECORD_FIELD;
	}

	@Override
	public IdxField<REC, Object> getSelectAllField()
	{
		return SELECT_ALL_FIELD;
	}

	@Override
	public IdxField<REC, String> getRepositoryNameField() 
	{
		return REPOSITORY_NAME_FIELD;
	}
}
