package com.prilavia.adm;

/**
 * <p>
 * This class is the base class for any assembly class with a namespace within java-path syntax. It contains generator directives specific to all scoped
 * classes.
 * 
 * 
 */
public abstract class AdmScopedType extends AdmType {
	/**
	 * Java namespace.
	 */
	private final String namespace;

	/**
	 * Protected constructor initializes common entity properties.
	 * 
	 * @param name      the assembly name
	 * @param namespace the namespace within a java path syntax
	 */
	protected AdmScopedType(
		final AdmModel model,
		final String namespace,
		final String name ) {
		super( model, name );
		// Rejected here because getFullName joins the namespace unchecked and would otherwise
		// produce "null.Name".
		if (namespace == null) {
			throw new IllegalArgumentException( "namespace cannot be null" );
		}
		this.namespace = namespace;
	}

	/**
	 * Returns the namespace within java path syntax.
	 * 
	 * @return the namespace for this sub-assembly (never null)
	 */
	public final String getNamespace(  ) {
		return this.namespace;
	}

	/**
	 * Overridden to return the fully qualified name if the simple name is a reserved type name, and the simple name otherwise.
	 */
	@Override
	public final String getJavaTypeName(  ) {
		final String name = getName(  );
		// Reserved names are fully qualified so they do not clash with same-named types in the
		// generated source.
		if (AdmModel.RESERVED_TYPE_NAMES.contains( name )) {
			return getFullName(  );
		}
		else {
			return name; // name is locally unique
		}
	}

	/**
	 * Returns the fully qualified name of a reference type, by joining assembly namespace and name with a dot separator.
	 * 
	 * @see com.prilavia.adm.AdmType#getFullName()
	 */
	public final static String constructFullName(
		final String namespace,
		final String name ) {
		// No validation is done: an empty namespace yields a leading dot, for example "" and "Foo"
		// give ".Foo".
		return namespace + "." + name;
	}

	/**
	 * Return the unique and fully qualified name of this assembly.
	 * 
	 * @return fully qualified name of this assembly
	 */
	@Override
	public final String getFullName(  ) {
		return constructFullName( getNamespace(  ), getName(  ) );
	}

	/**
	 * Returns the generator directive that influences the generation of embedded entity interfaces. The value of this directive is specified in
	 * <code>generateEmbeddedEntityInterfaces</code> directive.
	 * 
	 * @return generate embedded entity interfaces
	 */
	public final boolean getGenerateEmbeddedEntityInterfaces(  ) {
		// Every directive getter reads through getModel, so a type without a model throws
		// NullPointerException here.
		return getModel(  ).getBooleanDirective( "generateEmbeddedEntityInterfaces" );
	}

	/**
	 * Returns the generator directive that influences the generation of default getters. The value of this directive is specified in
	 * <code>generateDefaultGetters</code> directive.
	 * 
	 * @return generate default getters
	 */
	public final boolean getGenerateDefaultGetters(  ) {
		return getModel(  ).getBooleanDirective( "generateDefaultGetters" );
	}

	/**
	 * Returns the generator directive that influences the generation of throw on unset getters. If set to true, a throw will occur if a getter is invoked
	 * for a field which is not set. The value of this directive is specified in <code>generateThrowOnUnsetGetters</code> directive.
	 * 
	 * @return generate throw on unset getters
	 */
	public final boolean getGenerateThrowOnUnsetGetters(  ) {
		return getModel(  ).getBooleanDirective( "generateThrowOnUnsetGetters" );
	}

	/**
	 * Returns the generator directive that influences the generation of required field validators. The value of this directive is specified in
	 * <code>generateRequiredFieldValidators</code> directive.
	 * 
	 * @return generate required field validators
	 */
	public final boolean getGenerateRequiredFieldValidators(  ) {
		return getModel(  ).getBooleanDirective( "generateRequiredFieldValidators" );
	}

	/**
	 * Returns the generator directive that determines if fluent interface setters should be generated. The value of this directive is specified in
	 * <code>generateBuilderInterfaceSetters</code> directive.
	 * 
	 * @return generate builder interface setters
	 */
	public final boolean getGenerateFluentInterfaceSetters(  ) {
		// The directive key differs from the method name; the lookup uses
		// "generateBuilderInterfaceSetters".
		return getModel(  ).getBooleanDirective( "generateBuilderInterfaceSetters" );
	}

	/**
	 * Returns the generator directive that determines if fluent setters should be generated for the entity.
	 * 
	 * @return generate fluent setters
	 */
	public final boolean getGenerateFluentSetters(  ) {
		return getModel(  ).getBooleanDirective( "generateFluentSetters" );
	}

    /**
     * Returns the generator directive that determines if deprecated accessors should be generated.
     *
     * @return generate deprecated accessors
     */
    public final boolean getGenerateDeprecatedAccessors() {
        return getModel().getBooleanDirective("generateDeprecatedAccessors");
    }
}
