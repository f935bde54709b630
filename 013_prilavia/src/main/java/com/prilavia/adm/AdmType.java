package com.prilavia.adm;

/**
 * <p>
 * Base class for all types defined within a model.
 * </p>
 * 
 */
public abstract class AdmType extends AdmModelElement {
	/**
	 * <code>name</code> is the type name of the class
	 */
	private final String name;

	/**
	 * <code>model</code> the assembly in which this type is defined
	 */
	private AdmModel model;

	/**
	 * <code>doc</code> documentation in model
	 */
	private AdmDocumentation documentation;

	/**
	 * Deprecation information.
	 */
	private AdmDeprecation deprecation;

	/**
	 * Constructor.
	 * 
	 * @param name the type name
	 */
	protected AdmType(
		final AdmModel model,
		final String name ) {
		// The model may be null, but name may not, since every name accessor relies on it.
		if (name == null) {
			throw new IllegalArgumentException( "name cannot be null" );
		}
		this.model = model;
		this.name = name;
	}

	/**
	 * Returns the templated qualified java type name that returns a fully qualified name in the generated source.
	 * 
	 * @return java type name
	 */
	public String getTemplatedJavaTypeName() {
		if (this.model != null) {
			// Produces a "%{ns.Name}" reference that AdmSourceCodeBuilder resolves to either an
			// import or a full name.
			return "%{" + this.model.getNamespace() + "." + this.name + "}";
		}
		else {
			throw new IllegalStateException(
				"This method must provide namespace or be overridden in subclasses (" + this.name + ")." );
		}

	}

	/**
	 * Returns the type name, eg. MyType
	 * 
	 * @return Type name.
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Return the fully qualified name of this type.
	 * 
	 * @return fully qualified name of this type
	 */
	public String getFullName() {
		return getName();
	}

	/**
	 * Returns the appropriate qualified name for this type relative to the provided model.
	 * 
	 * @param model the model for which a qualified name for this type is requested
	 * 
	 * @return qualified java type name
	 */
	public String getQualifiedName(
		final AdmModel model ) {
		// Types with no model, or with the same namespace, are referred to by their simple name.
		if (this.model != null && !model.getNamespace().equals( this.model.getNamespace() )) {
			return this.model.getNamespace() + "." + this.name;
		}
		else {
			return this.name;
		}

	}

	/**
	 * Allows a concrete type that was not instantiated with a model to be made to belong to a particular model.
	 * 
	 * @param model the model to set.
	 */
	public void setModel(
		final AdmModel model ) {
		// This replaces any previous model; the namespace used by name accessors changes with it.
		this.model = model;
	}

	/**
	 * Returns the model to which this type belongs.
	 * 
	 * @return model to which this type belongs
	 */
	public AdmModel getModel() {
		return this.model;
	}

	/**
	 * Return java type name for this type.
	 * 
	 * @return java type name of this type
	 */
	public String getJavaTypeName() {
		return getName();
	}

	/**
	 * Return primitive java type name for this type.
	 * 
	 * @return primitive java type name of this type
	 */
	public String getPrimitiveTypeName() {
		return getJavaTypeName();
	}

	/**
	 * Return templated primitive java type name for this type.
	 * 
	 * @return templated primitive java type name of this type
	 */
	public String getTemplatedPrimitiveTypeName() {
		return getTemplatedJavaTypeName();
	}

	/**
	 * Sets the type documentation.
	 * 
	 * @param doc the documentation to set (or null if no documentation)
	 */
	public void setDocumentation(
		final AdmDocumentation doc ) {
		this.documentation = doc;
	}

	/**
	 * Returns the type documentation.
	 * 
	 * @return the documentation or null if there is no documentation
	 */
	public AdmDocumentation getDocumentation() {
		return this.documentation;
	}

	/**
	 * Returns the deprecation instance or null if not deprecated
	 * 
	 * @return the the deprecation instance or null if not deprecated
	 */
	public AdmDeprecation getDeprecation() {
		return this.deprecation;
	}

	/**
	 * Set deprecation data to process.
	 * 
	 * @param deprecation Set deprecation data to process
	 */
	public void setDeprecation(
		final AdmDeprecation deprecation ) {
		this.deprecation = deprecation;
	}

	public boolean isDeprecated() {
		return this.deprecation != null;
	}

	public boolean isArray() {
		return false;
	}
}
