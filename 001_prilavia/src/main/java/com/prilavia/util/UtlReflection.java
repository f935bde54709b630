package com.prilavia.util;

import java.beans.Introspector;
import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Utility functions associated with the java.lang.reflect and allied packages.
 */
public class UtlReflection
{
	/**
	 * Shared empty argument array for invoking no-argument getters, so each call doesn't allocate
	 * one.
	 */
	protected static final Object [] NO_ARGS = new Object[0];
	/**
	 * Caches keyed by class. Each maps a property name, in both its raw and decapitalized
	 * spelling, to a method. loadAccessors fills all three together.
	 */
	protected static final ConcurrentHashMap<Class<?>, Map<String, Method>> accessorCache =
		new ConcurrentHashMap<Class<?>, Map<String,Method>>();
	protected static final ConcurrentHashMap<Class<?>, Map<String, Method>> checkerCache =
		new ConcurrentHashMap<Class<?>, Map<String,Method>>();
	protected static final ConcurrentHashMap<Class<?>, Map<String, Method>> setterCache =
			new ConcurrentHashMap<Class<?>, Map<String,Method>>();

	/**
	 * Collects all non-public methods for a specific class (and it's hierarchy).
	 * 
	 * @param clazz - the class to collect against
	 * @param target - the target collection in which the methods should be collected into
	 */
	public static void collectNonPublicMethods(Class<?> clazz, Collection<Method> target) {
		Method[] methods = clazz.getDeclaredMethods();
        for (Method m : methods) {
        	// Modifier.PUBLIC is a single bit, so the masked value is zero exactly when the method
        	// isn't public. Protected, package-private and private methods are all collected.
        	if ((m.getModifiers() & Modifier.PUBLIC) <= 0) {
        		target.add(m);
        	}
        }
        // The walk stops below Object, so Object's own declarations are never collected. An
        // interface has a null superclass and stops after its own methods.
        Class<?> superType = clazz.getSuperclass();
        if (superType != null && superType != Object.class) {
        	collectNonPublicMethods(superType, target);
        }
	}

	/**
	 * Returns a collection of all methods in the specified class and its hierarchy, inclusive
	 * of non-public declarations (excluding those declared by Object).
	 * 
	 * @param clazz - the class to be inspected
	 * 
	 * @return Collection<Method> - a (typically) non-null collection of method objects
	 */
	public static Collection<Method> collectAllMethods(final Class<?> clazz)
	{
		// NOTE: use a LinkedHashSet so that order remains deterministic
		final LinkedHashSet<Method> target = new LinkedHashSet<Method>();

		// Collect all public methods
		for (Method m : clazz.getMethods()) {
			// getMethods() also returns public methods inherited from superclasses and interfaces.
			// Object's are dropped to match the non-public walk, which also stops before Object.
			if (m.getDeclaringClass() != Object.class) {
				target.add(m);
			}
		}

		// Add non-public ones too
		collectNonPublicMethods(clazz, target);
		return target;
	}

	/**
	 * Returns a collection of all fields in the specified class (including any non-public ones).
	 * 
	 * @param clazz - the class to be inspected
	 * 
	 * @return Collection<Field> - a non-null collection of Field objects
	 */
	public static Collection<Field> collectAllFields(final Class<?> clazz)
	{
		// Insertion order is the class's own fields first, then each superclass's in turn.
		final LinkedHashSet<Field> target = new LinkedHashSet<Field>();
		collectAllFields(clazz, target);
		return target;
	}

	/**
	 * Collects all fields in the specified class (including any non-public ones).
	 * 
	 * @param clazz - the class to be inspected
	 * @param target - the target collection into which fields should be put
	 */
	public static void collectAllFields(final Class<?> clazz, Collection<Field> target)
	{
        // Static and private fields are included. A field hidden by a subclass field of the same
        // name still appears once per declaring class.
        for (Field field : clazz.getDeclaredFields()) {
              target.add(field);
        }

        Class<?> superType = clazz.getSuperclass();
        if (superType != null && superType != Object.class) {
        	collectAllFields(superType, target);
        }
	}

	/**
	 * Resolves the return type of the terminal property in a property path navigated
	 * from the specified type.
	 * 
	 * @param type - the type to start navigation from
	 * @param path - the property path to navigate
	 * 
	 * @return Class<?> - the type itself if the path is empty, the return type of the terminal
	 *         property, or null if the type is null or the path cannot be resolved
	 */
	public static final Class<?> getUnwrappedReturnType(Class<?> type, String path)
	{
		// A null type yields null rather than an exception. An empty path returns the type
		// unchanged.
		if(type == null) {
			return null;
		}

		if (UtlText.isNullOrEmpty(path)) {
			return type;
		}

		Method m;
		if(path.indexOf('.') == -1) {
			m = getNonNestedAccessor(type, path);
		} else {
		   // For example, "a.b" resolves getA() on type, then getB() on its declared return type.
		   // Any missing segment gives null.
		   m = getAccessor(type, 0, path.split("\\."));
		}

		if(m == null) {
			return null;
		}

		return m.getReturnType();

	}
	/**
	 * Gets a getter for a particular property along a path.
	 * @param type - the type on which the path is expected to be rooted at.
	 * @param property - the property path to be navigated.
	 * 
	 * @return - method corresponding to the terminal property or null if there is no such property.
	*/
	public static Method getGetter(Class<?> type, String property)
	{
		// property must be non-null. A name without dots is a direct cache lookup with no split.
		if (property.indexOf('.') == -1) {
			return getNonNestedAccessor(type, property);
		}
		return  getAccessor(type, 0, property.split("\\."));

	}

    /**
     * Checks if the object with specified property path from root type.
     * 
     * @param type - root type to begin naming from.
     * @param path - property path to be named
     * 
     * @return - true if the specified property name is valid, false otherwise.
     */
	public static boolean hasPath(Class<?> type, String path)
	{
		// An empty path always counts as present. A null path throws NullPointerException here.
		if(path.equals("")) {
			return true;
		}

		Class<?> pathType = type;
		// Each segment is resolved against the declared return type of the previous getter, never
		// a runtime type.
		for (String pathComponent : path.split("\\."))
		{
			Method getter = getGetter(pathType, pathComponent);
			if (getter == null)
			{
				// getMethods() on an interface doesn't list Object's methods, so getters such as
				// getClass are also looked up on Object.
				if (pathType.isInterface())
				{
					getter = getGetter(Object.class, pathComponent);
				}

				if (getter == null) {
					return false;
				}
			}
			pathType = getter.getReturnType();
		}

		return true;
	}

    /**
     * Checks if the object's structure has the given path defined. If the
     * property returns null, this method will use reflection to lookup the path to at least
     * see if the path is valid for the type but property is currently unset/null.
     * 
     * @param object - object to be inspected.
     * @param path - property path to be checked.
     * 
     * @return True if the path is valid, false otherwise.
     */
	public static boolean hasPath(Object object, String path)
	{
		// A null object never has a path, not even the empty one.
		if (object == null) {
			return false;
		}
		if(path.equals("")) {
			return true;
		}

		String pathComponent, pathRemainder;
		int dotLocation = path.indexOf(".");
		if (dotLocation == -1)
		{
			pathComponent = path;
			pathRemainder = null;
		}
		else
		{
			pathComponent = path.substring(0, dotLocation);
			pathRemainder = path.substring(dotLocation + 1);
		}

		// This invokes the real getter, so its side effects run.
		Object component = getProperty(object, pathComponent);
		// A null value, or an unknown name (which also yields null), falls back to checking the
		// whole path statically against the object's runtime class.
		if (component == null) {
			return hasPath(object.getClass(), path);
		}

		if (pathRemainder != null) {
			// Continues on the actual value, so properties of its runtime subtype count even if
			// the declared type lacks them.
			return hasPath(component, pathRemainder);
		}

		return true;
	}

	/**
	 * Gets a property value resolving nested property paths as necessary. Note
	 * that nulls are not ommitted if encountered in the middle of a nested path but are returned to the caller.	 
	 * @param object - object on which property is to be resolved.
	 * @param path - property to be resolved.
	 * 
	 * @return - object corresponding to the property value.
	 */
	@SuppressWarnings("unchecked")
	public static <T> T getProperty(Object object, String path)
	{
		// Resolution stops at the first null along a nested path, and unknown names also give
		// null. A mismatched T only fails as a ClassCastException where the caller assigns the
		// result.
		if (path.indexOf('.') == -1)
		{
			return (T)getNonNestedProperty(object, path);
		}
		return (T)getProperty(object, 0, path.split("\\."));
	}

	public static void setNonNestedProperty(Object object, String property, Object value)
		throws NoSuchMethodException, IllegalArgumentException, IllegalAccessException, InvocationTargetException
	{
		if(object == null) {
			throw new IllegalArgumentException("Target object cannot be null");
		}

		if(property == null) {
			throw new IllegalArgumentException("Property name cannot be null");
		}

		// Only public one-argument set methods are registered, under both spellings. For example,
		// setFooBar answers to "FooBar" and "fooBar".
		Method m = getSetters(object.getClass()).get(property);
		if(m == null) {
			throw new NoSuchMethodException("No property '" + property + "' found for '" + object.getClass().getSimpleName());
		}

		// null can't be passed to a primitive parameter, so it is rejected up front. For reference
		// parameters null is passed through unconverted.
		if(value == null)
		{
			if(m.getParameterTypes()[0].isPrimitive()) {
				throw new IllegalArgumentException("Can't set property '" + property + "' with type '" + m.getParameterTypes()[0].getSimpleName() +  "' to null");
			}
		}
		else
		{
			value = UtlDataTypes.convert(m.getParameterTypes()[0], value);
		}
		m.invoke(object, new Object [] { value });
	}

	/**
	 * pathOffset picks the segment to resolve on object, and each recursion advances it by one.
	 * With {"a","b","c"} at offset 0, this reads a, then b on that value, then c.
	 */
	public static <T> T getProperty(Object object, int pathOffset, String ...path)
	{
		if(object == null) {
			return null;
		}

		Object value = getNonNestedProperty(object, path[pathOffset]);
	 	if (value == null) {
			return null;
		}

		if (path.length - 1 == pathOffset) {
			return (T)value;
		}

		return getProperty(value, ++pathOffset, path);
	}

	@SuppressWarnings("unchecked")
	public static <T> T  getNonNestedProperty(Object object, String field)
	{
		if(object == null) {
			return null;
		}

		// An unknown name returns null, which looks the same as a getter that returned null.
		Method m = getAccessors(object.getClass()).get(field);
		if(m != null)
		{
			try {
				return (T)m.invoke(object, NO_ARGS);
			} catch (Exception e) {
				// Any failure, including InvocationTargetException wrapping the getter's own
				// exception, surfaces unchecked.
				throw new RuntimeException("Error accessing property: " + e.getMessage(), e);
			}
		}

		return null;
	}

	/**
	 * Returns true when the class has no matching has method, so properties without a checker
	 * count as set. object must be non-null.
	 */
	public final static boolean getHasPropertyCheckerValue(Object object, String name)
	{
		 Method m = getNonNestedChecker(object.getClass(), name);
		 if (m != null)
		 {
			 try
			 {
				 return (Boolean)m.invoke(object);
			 }
			 catch (Exception e)
			 {
				 throw new RuntimeException("Error invoking field checker " + m.toString());
			 }
		 }
		 return true;
	}
	protected static Method getAccessor(Class<?> type, int pathOffset, String ...path)
	{
		Method accessor = getNonNestedAccessor(type, path[pathOffset]);

		// Interfaces don't expose Object's getters through getMethods(), so those are tried as a
		// fallback.
		if (accessor == null && type.isInterface())
		{
			accessor = getNonNestedAccessor(Object.class, path[pathOffset]);
		}

		if(accessor == null) {
			return null;
		}

		if (path.length - 1 == pathOffset) {
			return accessor;
		}

		return getAccessor(accessor.getReturnType(), ++pathOffset, path);
	}

	public static Method getNonNestedAccessor(Class<?> type, String field)
	{
		return getAccessors(type).get(field);
	}

	public static Method getNonNestedChecker(Class<?> type, String field)
	{
		return getCheckers(type).get(field);
	}

	private static final Map<String, Method> getAccessors(final Class<?> type)
	{

		// Check-then-load isn't atomic. Two threads may both build maps for a class; the later put
		// wins, and both build from the same getMethods() result.
		final Map<String, Method> methods = accessorCache.get(type);
		if (methods != null) {
			return methods;
		}

		// A miss on any one cache rebuilds all three for the type.
		loadAccessors(type);
		return accessorCache.get(type);
	}

	private static final Map<String, Method> getCheckers(final Class<?> type)
	{

		final Map<String, Method> methods = checkerCache.get(type);
		if (methods != null) {
			return methods;
		}

		loadAccessors(type);
		return checkerCache.get(type);
	}

	private static final Map<String, Method> getSetters(final Class<?> type)
	{

		final Map<String, Method> methods = setterCache.get(type);
		if (methods != null) {
			return methods;
		}

		loadAccessors(type);
		return setterCache.get(type);
	}
	
	private static final void loadAccessors(final Class<?> type)
	{
		Map<String, Method> checkers = new HashMap<String, Method>();
		Map<String, Method> setters = new HashMap<String, Method>();
		Map<String, Method> methods = new HashMap<String, Method>();
		
		// Only public methods, inherited ones included, become accessors, setters or checkers.
		for (Method method : type.getMethods())
		{
			final String methodName = method.getName();
			
			// At least one character must follow "set". With overloaded setters, whichever
			// getMethods() returns last wins, and that order is unspecified.
			if (methodName.length() >= 4 && methodName.startsWith("set") && method.getParameterTypes().length == 1)
			{
				final String property = method.getName().substring(3);
				setters.put(property, method);
				setters.put(Introspector.decapitalize(property), method);
			}
			
			// Only no-argument methods qualify. Names ending in OrThrow, EmptyIfNull or AsRaw
			// never become properties.
			if ((method.getParameterTypes() == null || method.getParameterTypes().length <= 0) && ! method.getName().endsWith("OrThrow")
					&&  ! method.getName().endsWith("EmptyIfNull") &&  ! method.getName().endsWith("AsRaw"))
			{
				if (methodName.length() >= 4 && methodName.startsWith("get"))
				{
					final String property = method.getName().substring(3);
					methods.put(property, method);
					methods.put(Introspector.decapitalize(property), method);
				}
				else if (methodName.length() >= 3 && methodName.startsWith("is"))
				{
					final String property = method.getName().substring(2);
					// A get method always wins over an is method for the same name. If is came
					// first, the later get overwrites it; if get came first, this check skips the
					// is method.
					if(! methods.containsKey(property))
					{
						methods.put(property, method);
						methods.put(Introspector.decapitalize(property), method);
					}
				}
				else if (methodName.length() >= 4 && (method.getReturnType() == boolean.class & methodName.startsWith("has")))
				{
					final String property = method.getName().substring(3);
					checkers.put(property, method);
					checkers.put(Introspector.decapitalize(property), method);
				}
			}
		}
		
		// Accessor and checker maps are read-only once published.
		checkers = Collections.unmodifiableMap(checkers);
		methods = Collections.unmodifiableMap(methods);

		accessorCache.put(type, methods);
		checkerCache.put(type, checkers);
		setterCache.put(type, setters);
	}

	public final static Set<String> getProperties(final Class<?> type)
	{
		// Returns a copy holding both spellings of each property.
		return new HashSet<String>(getAccessors(type).keySet());
	}

	public final static Set<String> getDecamelcasedProperties(final Class<?> type)
	{
		final HashSet<String> properties = new HashSet<String>();
		for (String property : getAccessors(type).keySet())
		{
			// Decapitalizing collapses the two spellings into one. Names starting with two
			// capitals, such as "URL", are left unchanged by Introspector.decapitalize.
			properties.add(Introspector.decapitalize(property));
		}
		return properties;
	}

	public static Set<String> getDeclaredProperties(Class<?> type)
	{
		final HashSet<String> properties = new HashSet<String>();
		// Unlike getProperties, this uses methods declared directly on type, of any visibility and
		// parameter count, and ignores has methods.
		for (Method method : type.getDeclaredMethods())
		{
			final String methodName = method.getName();
			if (methodName.length() >= 4 && methodName.startsWith("get"))
			{
				final String property = Introspector.decapitalize(method.getName().substring(3));
				properties.add(property);
			}
			else if (methodName.length() >= 3 && methodName.startsWith("is"))
			{
				final String property = Introspector.decapitalize(method.getName().substring(2));
				properties.add(property);
			}
		}
		return properties;
	}

	/**
	 * Appends method and it's code source location to the specified StringBuilder.
	 * 
	 * @param method - method to be appended
	 * @param builder - the target builder
	 */
	public static void appendMethodAndCodeSource(Method method, StringBuilder builder) {
		builder.append(method.toString());

		URL codesource = null;
		try {
			// Any failure, such as a bootstrap class with no code source, leaves codesource null
			// and prints "unknown code source".
			codesource = method.getDeclaringClass().getProtectionDomain().getCodeSource().getLocation();
		} catch (Throwable thrown) {
			// ignored
		}
		builder.append(" [");
		if (codesource == null) {
			builder.append("unknown code source");
		} else {
			// file URLs are printed as a local file path; other protocols are printed as the URL
			// text.
			if (codesource.getProtocol().equalsIgnoreCase("file")) {
				try {
					builder.append(new File(codesource.toURI()));
				} catch (URISyntaxException e) {
					builder.append(codesource);
				}
			} else {
				builder.append(codesource);
			}
		}
		builder.append("]");
	}

	/**
	 * Tries to get the specified method declaration from the specified type. The
	 * likely use for this method is to confirm a method override has taken place.
	 * 
	 * @param type - the Class type to be inspected
	 * @param name - the name of the target method
	 * @param parameterTypes - any parameter types if applicable (target types).
	 * 
	 * @return Method - null if the method wasn't found, otherwise the method object
	 */
	public static Method getMethod(Class<?> type, String name, Class<?> ...parameterTypes)
	{
		// Public methods are searched first, then non-public ones from the class upward. The first
		// match on name and exact parameter types is returned, and Object's own methods are never
		// searched.
		for(Method method: collectAllMethods(type))
		{
			if(method.getName().equals(name))
			{
				// Types must be identical, so subtypes or boxed counterparts don't match. Passing
				// no parameter types matches only no-argument methods.
				if(signatureMatch(method.getParameterTypes(), parameterTypes)) {
					return method;
				}
			}
		}

		return null;
	}

    private static final boolean signatureMatch(Class<?> s1[], Class<?> s2[])
    {
    	if(s1 == null && s2 == null) {
    		return true;
    	}

    	// getParameterTypes() never returns null, so an explicit null array never matches.
    	if (s1 == null ^ s2 == null) {
    		return false;
    	}

    	if (s1.length != s2.length) {
    		return false;
    	}

    	for (int i = 0; i < s1.length; i++) {
    		if (s1[i] != s2[i]) {
    			return false;
    		}
    	}

    	return true;
    } 	 
    
	/**
	 * Gets an annotation of the specified type from the specified method.
	 * 
	 * @param method - the method to inspect
	 * 
	 * @return - the desired annotation value, null if no such annotation is present
	 */
	public static <T extends Annotation> T getAnnotation(Method method, Class<T> annotationClass)
	{
		// Checks the method itself, then the same-signature public method in each superclass in
		// turn. Interfaces are never searched.
		if (method.isAnnotationPresent(annotationClass))
		{
			return method.getAnnotation(annotationClass);
		}
		else if (method.getDeclaringClass().getSuperclass() != null)
		{
			try
			{
				// getMethod finds only public methods, including inherited ones. A non-public
				// superclass declaration therefore ends the search with null.
				Method m = method.getDeclaringClass().getSuperclass().getMethod(method.getName(), method.getParameterTypes());
				return getAnnotation(m, annotationClass);
			}
			catch (NoSuchMethodException nsme)
			{
				return null;
			}
		}
		else
		{
			return null;
		}
	}
	
	/**
	 * Checks to see if an annotation is present on the specified method (including any hierarchy
	 * traversal).
	 * @param method - the method to inspect
	 * 
	 * @return - true if the annotation is present, false otherwise
	 */
	public static boolean isAnnotationPresent(Method method, Class<? extends Annotation> annotationClass)
	{
		return getAnnotation(method, annotationClass) != null;
	}

	/**
	 * Gets the bean properties of a class's public getters (getX / isX, no arguments), with the
	 * first letter lowered ("getFooBar" gives "fooBar"), leaving out those declared by
	 * java.lang.Object ("class"). The set is sorted by name.
	 */
	public static java.util.Set<String> getDecamelCasedNonObjectProperties(final Class<?> clazz) {
		final java.util.Set<String> properties = new java.util.TreeSet<String>();
		for (Method method : clazz.getMethods()) {
			if (method.getDeclaringClass() == Object.class || method.getParameterTypes().length != 0
					|| method.getReturnType() == void.class || java.lang.reflect.Modifier.isStatic(method.getModifiers())) {
				continue;
			}
			final String name = method.getName();
			final int prefix = name.startsWith("get") ? 3 : (name.startsWith("is") && (method.getReturnType() == boolean.class || method.getReturnType() == Boolean.class)) ? 2 : 0;
			if (prefix > 0 && name.length() > prefix) {
				properties.add(Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1));
			}
		}
		return properties;
	}
}
