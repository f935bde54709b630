package com.prilavia.adm;

import com.prilavia.build.codegen.CgCodeSource;

/**
 * Represents an "Directive" element in the dtdl specification
 */
public class AdmDirective extends AdmModelElement {
	// the key
	private final String key;

	// the value
	private final Object value;

	// the override flag, if we are in the context of a custom class directive
	private final boolean override;

	/**
	 * Create a new directive
	 *
	 * @param key The key of the directive
	 * @param value The value of the directive
	 * @param override Indicates a custom class
	 */
	public AdmDirective(final String key, final Object value, final boolean override) {
		// Only the key is mandatory. A null value makes the typed getters return their default.
		// This constructor leaves the code source unset.
		super();

		// sanity
		if (key == null) { throw new IllegalArgumentException("'key' cannot be null"); }

		// init
		this.key = key;
		this.value = value;
		this.override = override;
	}

	/**
	 * Create a new directive
	 *
	 * @param key The key of the directive
	 * @param value The value of the directive
	 * @param override Indicates a custom class
	 * @param codeSource The source of definition of this {@link AdmDirective} or null if unknown
	 */
	public AdmDirective(final String key, final Object value, final boolean override, final CgCodeSource codeSource) {
		super();

		// sanity
		if (key == null) { throw new IllegalArgumentException("'key' cannot be null"); }

		// init
		this.key = key;
		this.value = value;
		this.override = override;

		setCodeSource(codeSource);
	}

	/**
	 * @return The name of this directive
	 */
	public final String getKey() {
		return key;
	}

	/**
	 * @param defaultValue the value returned when this directive has no value
	 * @return the value of this directive, as a string
	 */
	public final String getValueAsString(final String defaultValue) {
		// Non-String values are rendered through toString().
		String retVal = defaultValue;

		if (value != null) {
			if (value instanceof String) {
				retVal = (String) value;
			} else {
				retVal = value.toString();
			}
		}

		return retVal;
	}

	/**
	 * @param defaultValue the value returned when this directive has no value
	 * @return the value of this directive, as a boolean
	 */
	public final Boolean getValueAsBoolean(final Boolean defaultValue) {
		// Any non-null value is parsed. Only "true", ignoring case, yields true; "yes" or "1"
		// yield false, not defaultValue.
		Boolean retVal = defaultValue;

		try {
			if (value != null) {
				retVal = Boolean.parseBoolean(value.toString());
			}
		} catch (final Exception ignore) {
		}

		return retVal;
	}

	/**
	 * @return the value of this directive, as an Object
	 */
	public final Object getValue() {
		return value;
	}

	/**
	 * @return the override flag associated with this directive
	 */
	public final boolean isOverride() {
		return override;
	}
}
