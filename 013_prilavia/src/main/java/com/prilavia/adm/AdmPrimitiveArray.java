package com.prilavia.adm;

/**
 * <p>
 * Base class for all primitive array type definitions within a entity structure - The specific attributes of the represented array are defined by its
 * concreate subclass, whereas attributes that are common to all array types are based from the base type and are covered by this class.
 * 
 * <p>
 * For each scalar type that can can be defined as a attribute (see <code>Type</code> for list of supported scalar attribute types) corresponding concreate
 * subclass of the base array type exists.
 */
public abstract class AdmPrimitiveArray extends AdmArray<AdmPrimitive> {
	/**
	 * Primitive array type.
	 */
	private final AdmPrimitive.Type type;

	/**
	 * Special constructor for primitive arrays.
	 */
	protected AdmPrimitiveArray(
		final String name,
		final AdmPrimitive.Type type ) {
		// Passes a null model, so the inherited getTemplatedJavaTypeName throws until setModel is
		// called or a subclass overrides it.
		super( null, name );
		this.type = type;
	}

	@Override
	protected AdmType getComponentType() {
		// The component type is a fresh instance built from the element enum, not a shared one.
		return AdmPrimitive.toPrimitiveType( this.type );
	}

	/**
	 * Static helper to convert enum for primitive types to corresponding types.
	 * 
	 * @param type the enum to convert
	 * 
	 * @return non null array type of the given scalar attribute type
	 */
	public final static AdmPrimitiveArray toPrimitiveArrayType(
		final AdmPrimitive.Type type ) {
		// A null type throws NullPointerException from the switch itself, before the
		// IllegalArgumentException below is reached.
		switch (type) {
			case Byte:
				return new AdmByteArray(  );
			case Short:
				return new AdmShortArray(  );
			case Integer:
				return new AdmIntegerArray(  );
			case Long:
				return new AdmLongArray(  );
			case Float:
				return new AdmFloatArray(  );
			case Double:
				return new AdmDoubleArray(  );
			case Boolean:
				return new AdmBooleanArray(  );
			case String:
				return new AdmStringArray(  );
			case Char:
				return new AdmCharArray(  );
			case Date:
				return new AdmDateArray(  );
			case Currency:
				return new AdmCurrencyArray(  );
			case UUID:
				return new AdmUUIDArray(  );

		}
		// Reached only by an enum constant that has no case above, so each new Type needs its own
		// array subclass here.
		throw new IllegalArgumentException( "unknown primitive type '" + type + "'" );
	}

	/**
	 * Returns the primitive array type.
	 * 
	 * @return primitive array type
	 */
	public final AdmPrimitive.Type getType(  ) {
		return this.type;
	}

	@Override
	public String getJavaTypeName(  ) {
		// Char is special-cased because the name built by the subclasses would not be the Java
		// wrapper name Character[].
		if (this.type == AdmPrimitive.Type.Char) {
			return "Character[]";
		}
		else {
			// For the other types this is the name given by the subclass, built as the enum name
			// plus "[]", for example "Short[]".
			return getName(  );
		}
	}

	@Override
	public String getPrimitiveTypeName(  ) {
		switch (this.type) {
			case Byte:
				return "byte[]";
			case Short:
				return "short[]";
			case Integer:
				return "int[]";
			case Long:
				return "long[]";
			case Float:
				return "float[]";
			case Double:
				return "double[]";
			case Boolean:
				return "boolean[]";
			case Char:
				return "char[]";
			default:
				// String, Date, Currency and UUID have no Java primitive counterpart, so the boxed
				// name is used.
				return getJavaTypeName(  );
		}
	}

	/**
	 * Returns the templated primitive type name. Base primitives and char arrays return the primitive type, otherwise the templated primitive type name of
	 * the element type with [] appended is returned.
	 * 
	 * @return java type name
	 */
	@Override
	public String getTemplatedPrimitiveTypeName(  ) {
		switch (this.type) {
			case Byte:
			case Short:
			case Integer:
			case Long:
			case Float:
			case Double:
			case Boolean:
			case Char:
				return getPrimitiveTypeName(  );
			default:
				// Non-primitive element types take the element's templated name, so the type
				// reference can still be resolved by AdmSourceCodeBuilder.
				return type.getTemplatedPrimitiveTypeName(  ) + "[]";
		}
	}

	/**
	 * Returns true if the element type has a java primitive counterpart.
	 * 
	 * @return true for arrays of java primitive element types
	 */
	public boolean isWrappedPrimitive() {
		// This must list the same constants as the primitive cases in getPrimitiveTypeName and
		// getTemplatedPrimitiveTypeName.
		switch (this.type) {
			case Byte:
			case Short:
			case Integer:
			case Long:
			case Float:
			case Double:
			case Boolean:
			case Char:
				return true;
			default:
				return false;
		}
	}

}
