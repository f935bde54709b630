package com.prilavia.adm;

/**
 * Semantic type.
 * 
 * 
 */
public class AdmSemanticType extends AdmModelElement {
	private final AdmModel model;
	private final String name;
	private final AdmType baseType;
	private AdmDocumentation doc;
	private AdmDeprecation deprecation;
	private boolean poolable;
	private int length;

	/**
	 * Constructor.
	 * 
	 * @param model    containing model
	 * @param name     name of the type
	 * @param baseType base type
	 */
	public AdmSemanticType(
		final AdmModel model,
		final String name,
		final AdmType baseType ) {
		// Nothing is validated here; a null model makes getFullName and getQualifiedName throw
		// NullPointerException.
		this.model = model;
		this.name = name;
		this.baseType = baseType;
	}

	/**
	 * Returns the containing model.
	 * 
	 * @return containing model
	 */
	public final AdmModel getModel() {
		return this.model;
	}

	/**
	 * Returns the type name.
	 * 
	 * @return type name
	 */
	public final String getName() {
		return this.name;
	}

	/**
	 * Return java type name for this type.
	 * 
	 * @return java type name of this type
	 */
	public final String getJavaTypeName() {
		// This follows the same reserved-name rule as AdmScopedType.getJavaTypeName.
		if (AdmModel.RESERVED_TYPE_NAMES.contains( this.name )) {
			return getFullName(  );
		}
		else {
			return this.name;
		}
	}

	/**
	 * Returns the fully qualified name of this type.
	 * 
	 * @return fully qualified name
	 */
	public String getFullName(  ) {
		return this.model.getNamespace(  ) + "." + this.name;
	}

	/**
	 * Returns the qualified name of the type in regards of given model namespace.
	 * 
	 * @param model for which a qualified name of this type is requested
	 * 
	 * @return qualified name of the type
	 */
	public String getQualifiedName(
		final AdmModel model ) {
		// Unlike AdmType, this does not guard against a null owning model, and the argument model
		// must not be null either.
		if (!model.getNamespace(  ).equals( this.model.getNamespace(  ) )) {
			return this.model.getNamespace(  ) + "." + this.name;
		}
		else {
			// The simple name is enough when both models share a namespace.
			return this.name;
		}
	}

	/**
	 * Returns the base type.
	 * 
	 * @return base type
	 */
	public final AdmType getBaseType() {
		return this.baseType;
	}

	/**
	 * Sets the type documentation.
	 * 
	 * @param doc the documentation to set (or null if no documentation)
	 */
	public void setDocumentation(
		final AdmDocumentation doc ) {
		this.doc = doc;
	}

	/**
	 * Returns the type documentation.
	 * 
	 * @return the documentation or null if there is no documentation
	 */
	public final AdmDocumentation getDocumentation() {
		return this.doc;
	}

	/**
	 * Returns the deprecation instance or null if not deprecated
	 * 
	 * @return the the deprecation instance or null if not deprecated
	 */
	public AdmDeprecation getDeprecation(  ) {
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

	/**
	 * @return the poolable
	 */
	public boolean isPoolable() {
		return poolable;
	}

	/**
	 * Sets whether this type is poolable.
	 * 
	 * @param poolable the poolable to set
	 */
	public void setPoolable( boolean poolable ) {
		this.poolable = poolable;
	}

	/**
	 * @return the length
	 */
	public int getLength() {
		// This is 0 unless setLength has been called.
		return length;
	}

	/**
	 * Sets the length of this type.
	 * @param length the length to set
	 */
	public void setLength( int length ) {
		this.length = length;
	}

	public String toString() {
		// No separators are placed before the "length" and "baseType" labels, so they run straight
		// on from the preceding values.
		return "Semantic Type [name: " + getFullName() + "length: " + length + "baseType: " + baseType + "]";
	}
	
}
