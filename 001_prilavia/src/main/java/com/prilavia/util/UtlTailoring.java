package com.prilavia.util;

/**
 * Substitutes ${name} and ${name::default} references in strings from a property source.
 */
public final class UtlTailoring {
	/**
	 * A source of substitution values
	 */
	public interface PropertySource {
		/**
		 * Gets the value for a key, or the given default when the source has none.
		 */
		public String getValue(String key, String defaultValue);
	}

	/**
	 * Thrown when a reference can't be resolved or is malformed
	 */
	public static class TailoringException extends Exception {
		private static final long serialVersionUID = 1L;

		public TailoringException(String message) {
			super(message);
		}
	}

	/**
	 * Resolves values from the environment ({@link UtlEnv}).
	 */
	public static final PropertySource ENV_SUBSTITUTION_RESOLVER = new PropertySource() {
		@Override
		public String getValue(String key, String defaultValue) {
			return UtlEnv.getValue(key, defaultValue);
		}
	};

	/**
	 * Caps the nesting of scan calls. A value that refers back to itself, such as a=${a}, fails
	 * with TailoringException at depth 33 instead of overflowing the stack.
	 */
	private static final int MAX_DEPTH = 32;

	private UtlTailoring() {}

	/**
	 * Replaces the references in a string with values from the source. References in a resolved
	 * value are expanded too.
	 */
	public static String substitute(String str, PropertySource source) throws TailoringException {
		return scan(str, source, 0);
	}

	/**
	 * Replaces the references in a string with values from the environment.
	 */
	public static String substituteFromEnv(String str) throws TailoringException {
		return scan(str, ENV_SUBSTITUTION_RESOLVER, 0);
	}

	/**
	 * Replaces the references in a string with values from the source, expanding references in
	 * resolved values and defaults.
	 */
	public static String springScanAndReplace(String str, PropertySource source) throws TailoringException {
		return scan(str, source, 0);
	}

	private static String scan(String str, PropertySource source, int depth) throws TailoringException {
		// A null string, or one without "${", is returned as is. This also ends the recursion for
		// plain resolved values.
		if (str == null || str.indexOf("${") < 0) {
			return str;
		}
		if (depth > MAX_DEPTH) {
			throw new TailoringException("too many nested references in '" + str + "'");
		}
		StringBuilder sb = new StringBuilder(str.length());
		int pos = 0;
		int start;
		while ((start = str.indexOf("${", pos)) >= 0) {
			int end = findEnd(str, start + 2);
			if (end < 0) {
				throw new TailoringException("unterminated reference in '" + str + "'");
			}
			sb.append(str, pos, start);
			// The reference text is expanded before it is split, so a name or default may hold
			// references. In ${a::${b}}, b is resolved before a is looked up.
			String ref = scan(str.substring(start + 2, end), source, depth + 1);
			// Only the first "::" separates name from default. Any later "::" stays in the
			// default.
			int sep = ref.indexOf("::");
			String name = sep < 0 ? ref : ref.substring(0, sep);
			String defaultValue = sep < 0 ? null : ref.substring(sep + 2);
			String value = source.getValue(name, defaultValue);
			// Null comes back only when the source has no value and no default was given. "${x::}"
			// passes an empty default instead of null.
			if (value == null) {
				throw new TailoringException("no value for '" + name + "' in '" + str + "'");
			}
			sb.append(scan(value, source, depth + 1));
			// Skips the closing brace of the reference just replaced.
			pos = end + 1;
		}
		return sb.append(str, pos, str.length()).toString();
	}

	/**
	 * Returns the index of the '}' that closes the reference opened just before from, skipping
	 * nested "${...}" pairs, or -1 if it is never closed. For "${a${b}}" searched from 2, the
	 * inner '}' only lowers nesting and the last '}' is returned.
	 */
	private static int findEnd(String str, int from) {
		int nesting = 0;
		for (int i = from; i < str.length(); i++) {
			char c = str.charAt(i);
			if (c == '$' && i + 1 < str.length() && str.charAt(i + 1) == '{') {
				nesting++;
				i++;
			}
			else if (c == '}') {
				if (nesting == 0) {
					return i;
				}
				nesting--;
			}
		}
		return -1;
	}
}
