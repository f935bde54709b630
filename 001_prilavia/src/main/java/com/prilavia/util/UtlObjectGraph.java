/*
 * Fills objects with random values through their public setters and compares two objects
 * recursively through their getters. The populateObject overloads all lead to the Set-and-helper
 * version, which picks setters declared in the given API classes, derives the matching getter name
 * for the helper, and passes each a value from BuiltInHandler. The deepApiEquals overloads lead to
 * compare, which walks arrays by index and other objects by the getters of the APIs they
 * implement. It keeps a path stack for messages and an identity set against cycles, and each
 * mismatch goes through diff, which appends one line and returns false.
 */
package com.prilavia.util;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Currency;
import java.util.Date;
import java.util.Collections;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.Random;
import java.util.Set;
import java.util.Stack;

/**
 * Test helpers over object graphs seen through their API (getters and setters): fill an object
 * with random values, and compare two objects getter by getter.
 */
public final class UtlObjectGraph {
	private UtlObjectGraph() {}

	/**
	 * Random values of the built-in types: primitives and their boxes, String, Date, Currency,
	 * enums, and arrays of these.
	 */
	public static final class BuiltInHandler {
		/**
		 * Snapshot taken once when the class loads, so a random index into it picks any available
		 * currency.
		 */
		private static final Currency[] CURRENCIES = Currency.getAvailableCurrencies().toArray(new Currency[0]);

		private BuiltInHandler() {}

		public static boolean isBuiltIn(Class<?> type) {
			if (type.isArray()) {
				// Nested arrays qualify when the innermost component does, e.g. int[][] to int[]
				// to int.
				return isBuiltIn(type.getComponentType());
			}
			return type.isPrimitive() || type == String.class || type == Date.class || type == Currency.class || type.isEnum()
					|| type == Boolean.class || type == Byte.class || type == Character.class || type == Short.class
					|| type == Integer.class || type == Long.class || type == Float.class || type == Double.class;
		}

		public static byte[] createRandomByteArray(int length, Random random) {
			byte[] bytes = new byte[length];
			random.nextBytes(bytes);
			return bytes;
		}

		/**
		 * Gets a random value of a built-in type (arrays hold 1 to 8 elements).
		 *
		 * @throws IllegalArgumentException if the type is not built in
		 */
		public static Object getRandomValue(Class<?> type, Random random) {
			if (type.isArray()) {
				// nextInt(8) yields 0 to 7, so lengths run from 1 to 8; each nested array gets its
				// own random length through the recursive call.
				int length = 1 + random.nextInt(8);
				Object array = Array.newInstance(type.getComponentType(), length);
				for (int i = 0; i < length; i++) {
					Array.set(array, i, getRandomValue(type.getComponentType(), random));
				}
				return array;
			}
			if (type == boolean.class || type == Boolean.class) return random.nextBoolean();
			// The byte and short casts keep the low bits of a full random int, so negative values
			// occur as well.
			if (type == byte.class || type == Byte.class) return (byte)random.nextInt();
			// Characters, here and in strings, are only lowercase a to z.
			if (type == char.class || type == Character.class) return (char)('a' + random.nextInt(26));
			if (type == short.class || type == Short.class) return (short)random.nextInt();
			if (type == int.class || type == Integer.class) return random.nextInt();
			if (type == long.class || type == Long.class) return random.nextLong();
			if (type == float.class || type == Float.class) return random.nextFloat();
			if (type == double.class || type == Double.class) return random.nextDouble();
			if (type == String.class) {
				StringBuilder sb = new StringBuilder();
				for (int i = 1 + random.nextInt(16); i > 0; i--) sb.append((char)('a' + random.nextInt(26)));
				return sb.toString();
			}
			if (type == Date.class) return new Date(Math.abs(random.nextLong()) % 4102444800000L);
			// An index from 0 to length minus 1.
			if (type == Currency.class) return CURRENCIES[random.nextInt(CURRENCIES.length)];
			if (type.isEnum()) {
				// An enum with no constants makes nextInt(0) throw IllegalArgumentException.
				Object[] constants = type.getEnumConstants();
				return constants[random.nextInt(constants.length)];
			}
			throw new IllegalArgumentException("'" + type.getName() + "' is not a built-in type");
		}
	}

	/**
	 * Decides which properties {@link #populateObject(Object, Set, BasePopulationHelper)} fills.
	 */
	public static class BasePopulationHelper {
		/**
		 * Whether to populate a property of the given type, reached through the getters on the stack.
		 */
		public boolean shouldPopulate(Class<?> type, Stack<String> getterStack, Random random) {
			// Accepts every property; subclasses override this to skip some by type or getter
			// name.
			return true;
		}
	}

	/**
	 * Adjusts how {@link #deepApiEquals(Object, Object, StringBuffer, UtlTableFormatter.Format, Collection, ComparatorFactory)} compares.
	 */
	public interface ComparatorFactory {
		public boolean treatEmptyAndNullArraysAsSame();

		/**
		 * Gets the comparator for values of a type at a getter path, or null for the default comparison.
		 */
		public Comparator<?> getComparator(Class<?> type, Stack<String> getterStack);
	}

	private static final ComparatorFactory DEFAULT_COMPARATORS = new ComparatorFactory() {
		@Override
		public boolean treatEmptyAndNullArraysAsSame() {
			return false;
		}

		@Override
		public Comparator<?> getComparator(Class<?> type, Stack<String> getterStack) {
			return null;
		}
	};

	/**
	 * Null safe equality; arrays are compared element by element.
	 */
	public static boolean equals(Object a, Object b) {
		// Wrapping both values in one-element arrays lets deepEquals handle nulls and arrays of
		// any type, e.g. two int arrays {1} are equal here though Object.equals says no.
		return Arrays.deepEquals(new Object[] { a }, new Object[] { b });
	}

	/**
	 * Sets every built-in property of the object that has a public setter.
	 */
	public static void populateObject(Object object) {
		// The runtime class as the only API makes every public setter of the object eligible.
		populateObject(object, new Class<?>[] { object.getClass() });
	}

	/**
	 * Sets the built-in properties with setters in the given API.
	 */
	public static void populateObject(Object object, Class<?> api) {
		populateObject(object, new Class<?>[] { api });
	}

	public static void populateObject(Object object, Class<?>[] apis) {
		populateObject(object, new HashSet<Class<?>>(Arrays.asList(apis)), new BasePopulationHelper());
	}

	/**
	 * Sets the built-in properties with setters in the given APIs that the helper accepts.
	 */
	public static void populateObject(Object object, Set<Class<?>> apis, BasePopulationHelper helper) {
		// Unseeded, so each call fills in different values.
		final Random random = new Random();
		final Stack<String> getterStack = new Stack<String>();
		// getMethods includes inherited public methods; only non-static one-argument set methods
		// with the same signature in one of the APIs pass.
		for (Method setter : object.getClass().getMethods()) {
			if (!setter.getName().startsWith("set") || setter.getParameterTypes().length != 1 || Modifier.isStatic(setter.getModifiers())
					|| !declaredIn(setter, apis)) {
				continue;
			}
			Class<?> type = setter.getParameterTypes()[0];
			if (!BuiltInHandler.isBuiltIn(type)) {
				continue;
			}
			// The getter name swaps the set prefix for get, e.g. setName gives getName; it is the
			// stack's only entry while the helper decides.
			getterStack.push("get" + setter.getName().substring(3));
			try {
				if (helper.shouldPopulate(type, getterStack, random)) {
					setter.invoke(object, BuiltInHandler.getRandomValue(type, random));
				}
			}
			catch (ReflectiveOperationException e) {
				throw new IllegalStateException("Failed to populate '" + setter.getName() + "' [" + e + "]", e);
			}
			finally {
				// Popping in finally leaves the stack empty for the next setter even if the helper
				// or the setter throws.
				getterStack.pop();
			}
		}
	}

	private static boolean declaredIn(Method method, Collection<?> apis) {
		for (Object api : apis) {
			try {
				((Class<?>)api).getMethod(method.getName(), method.getParameterTypes());
				return true;
			}
			catch (NoSuchMethodException e) {
			}
		}
		return false;
	}

	/**
	 * Compares two objects getter by getter over the given APIs, descending into values that
	 * implement one of them; the differences are appended to diffs.
	 */
	public static boolean deepApiEquals(Object a, Object b, StringBuffer diffs, Collection<?> apis) {
		return deepApiEquals(a, b, diffs, UtlTableFormatter.Format.TABULAR, apis, DEFAULT_COMPARATORS);
	}

	public static boolean deepApiEquals(Object a, Object b, StringBuffer diffs, Collection<?> apis, ComparatorFactory comparators) {
		return deepApiEquals(a, b, diffs, UtlTableFormatter.Format.TABULAR, apis, comparators);
	}

	public static boolean deepApiEquals(Object a, Object b, StringBuffer diffs, UtlTableFormatter.Format format, Collection<?> apis,
			ComparatorFactory comparators) {
		// An identity set, so cycles are found by reference rather than by equals.
		return compare(a, b, diffs, format, apis, comparators, new Stack<String>(),
				Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>()));
	}

	@SuppressWarnings({ "unchecked", "rawtypes" })
	private static boolean compare(Object a, Object b, StringBuffer diffs, UtlTableFormatter.Format format, Collection<?> apis,
			ComparatorFactory comparators, Stack<String> path, Set<Object> visited) {
		// Also covers both sides being null.
		if (a == b) {
			return true;
		}
		if (a == null || b == null) {
			// With only one side null, the option lets an empty array on the other side count as
			// equal.
			if (comparators.treatEmptyAndNullArraysAsSame()) {
				Object other = a == null ? b : a;
				if (other.getClass().isArray() && Array.getLength(other) == 0) {
					return true;
				}
			}
			return diff(diffs, format, path, a, b);
		}
		// The comparator is chosen by the runtime class of a alone, at the current path.
		Comparator comparator = comparators.getComparator(a.getClass(), path);
		if (comparator != null) {
			// diff is called only when the comparator reports a difference; it returns false.
			return comparator.compare(a, b) == 0 || diff(diffs, format, path, a, b);
		}
		if (a.getClass().isArray() && b.getClass().isArray()) {
			int length = Array.getLength(a);
			if (length != Array.getLength(b)) {
				// A length mismatch is reported once, without comparing any elements.
				return diff(diffs, format, path, "length " + length, "length " + Array.getLength(b));
			}
			boolean equal = true;
			for (int i = 0; i < length; i++) {
				// Element paths look like getItems.[2] once diff joins them with dots.
				path.push("[" + i + "]");
				// Using &= instead of && compares every element, so all differences are recorded.
				equal &= compare(Array.get(a, i), Array.get(b, i), diffs, format, apis, comparators, path, visited);
				path.pop();
			}
			return equal;
		}
		Set<Method> getters = getters(a, apis);
		if (getters.isEmpty()) {
			// Objects that implement none of the APIs fall back to equals.
			return a.equals(b) || diff(diffs, format, path, a, b);
		}
		// Only objects with getters are tracked; one met again on the current path counts as equal
		// to end the cycle, and removing it afterwards lets another branch compare it again.
		if (!visited.add(a)) {
			return true;
		}
		boolean equal = true;
		for (Method getter : getters) {
			path.push(getter.getName());
			try {
				equal &= compare(getter.invoke(a), getter.invoke(b), diffs, format, apis, comparators, path, visited);
			}
			catch (ReflectiveOperationException e) {
				// A getter that fails counts as a difference, with the exception text on the left.
				equal &= diff(diffs, format, path, "<" + e + ">", "");
			}
			finally {
				path.pop();
			}
		}
		visited.remove(a);
		return equal;
	}

	private static Set<Method> getters(Object object, Collection<?> apis) {
		// Ordering by name merges same-named getters from several APIs into one and makes the diff
		// output alphabetical.
		Set<Method> getters = new java.util.TreeSet<Method>(new Comparator<Method>() {
			@Override
			public int compare(Method x, Method y) {
				return x.getName().compareTo(y.getName());
			}
		});
		for (Object api : apis) {
			Class<?> type = (Class<?>)api;
			if (!type.isInstance(object)) {
				continue;
			}
			for (Method method : type.getMethods()) {
				// Instance methods without parameters that return a value and are named get or is,
				// excluding those of Object, such as getClass.
				if (method.getParameterTypes().length == 0 && method.getReturnType() != void.class && !Modifier.isStatic(method.getModifiers())
						&& (method.getName().startsWith("get") || method.getName().startsWith("is")) && method.getDeclaringClass() != Object.class) {
					getters.add(method);
				}
			}
		}
		return getters;
	}

	private static boolean diff(StringBuffer diffs, UtlTableFormatter.Format format, Stack<String> path, Object a, Object b) {
		// e.g. getAddress.getCity, or <root> when comparing the top-level objects.
		String where = path.isEmpty() ? "<root>" : String.join(".", path);
		// Wrapping an array gives nested brackets, e.g. an int array 1, 2 prints as [[1, 2]].
		String left = a != null && a.getClass().isArray() ? Arrays.deepToString(new Object[] { a }) : String.valueOf(a);
		String right = b != null && b.getClass().isArray() ? Arrays.deepToString(new Object[] { b }) : String.valueOf(b);
		if (format == UtlTableFormatter.Format.CSV) {
			diffs.append(where).append(',').append(left).append(',').append(right).append('\n');
		}
		else {
			// Tabular and HTML formats both take this line form.
			diffs.append(where).append(": ").append(left).append(" != ").append(right).append('\n');
		}
		// Returns false so callers can write a check or diff(...) as their result.
		return false;
	}
}
