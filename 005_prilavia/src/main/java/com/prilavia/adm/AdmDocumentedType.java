package com.prilavia.adm;

/**
 * Base class for model types that can be documented
 */
public abstract class AdmDocumentedType extends AdmModelElement {
	private AdmDocumentation documentation;
	private AdmDeprecation deprecation;

	/**
	 * Every documented type must supply a name.
	 */
	public abstract String getName();

	/**
	 * Set the description information for the type
	 *
	 * @param doc the documentation to set
	 */
	public final void setDocumentation(final AdmDocumentation doc) {
		this.documentation = doc;
	}

	/**
	 * @return The {@link AdmDocumentation} instance for this documented type
	 */
	public final AdmDocumentation getDocumentation() {
		return documentation;
	}
	
	public AdmDeprecation getDeprecation() {
		return deprecation;
	}

	/**
	 * @param deprecation the deprecation to set
	 */
	public void setDeprecation(final AdmDeprecation deprecation) {
		this.deprecation = deprecation;
	}
	
	/**
	 * Deprecated exactly when a deprecation object is set. A subclass that overrides
	 * getDeprecation must override this too to stay consistent, as AdmCollection does.
	 */
	public boolean isDeprecated() {
		return deprecation != null;
	}
}
