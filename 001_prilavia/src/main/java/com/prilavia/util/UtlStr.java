package com.prilavia.util;

/**
 * String substitution helpers
 */
public final class UtlStr {
	/**
	 * Resolves substitution values
	 */
	public interface ISubstResolver extends UtlTailoring.PropertySource {
	}

	/**
	 * Resolves substitution values from the environment ({@link UtlEnv})
	 */
	public static class SubstResolverFromEnv implements ISubstResolver {
		@Override
		public String getValue(String key, String defaultValue) {
			return UtlEnv.getValue(key, defaultValue);
		}
	}

	private UtlStr() {}

	/**
	 * Replaces ${name} and ${name::default} references with values from the environment.
	 *
	 * @throws IllegalArgumentException if a reference can't be resolved
	 */
	public static String substEnv(String str) {
		// Turns the checked TailoringException into an unchecked one, keeping its message and
		// cause.
		try {
			return UtlTailoring.substituteFromEnv(str);
		}
		catch (UtlTailoring.TailoringException e) {
			throw new IllegalArgumentException(e.getMessage(), e);
		}
	}
}
