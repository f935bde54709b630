package com.prilavia.adm;

/**
 * Base class for all fixed length scalar attribute type definitions within a entity structure;
 * the type name is the primitive type's name, for example "Integer".
 */
public class AdmFixedLengthPrimitive extends AdmPrimitive {
	public AdmFixedLengthPrimitive(final AdmPrimitive.Type type) {
		// The type name and the primitive kind come from the same enum constant.
		super(type.toString(), type);
	}
}
