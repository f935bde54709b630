package com.prilavia.adm;

/**
 * Base class for all variable length scalar attribute type definitions within a entity structure.
 * 
 * <p>
 * This class defines common attributes for variable length scalar types. The following lists which values are assignable to the represented types:
 * <ul>
 * <li>Strings can be assigned to the <code>java.lang.String</code> type, <code>null</code> values are supported.
 * </ul>
 * 
 * 
 */
public class AdmVariableLengthPrimitive extends AdmPrimitive {
	public AdmVariableLengthPrimitive(
		final AdmPrimitive.Type type ) {
		// The type name is the enum constant's name, for example "String".
		super( type.toString(  ), type );
	}
}
