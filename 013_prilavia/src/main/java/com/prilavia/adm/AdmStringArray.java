package com.prilavia.adm;

/**
 * Entity string arrays can be assigned to a <code>java.lang.String</code> array, <code>null</code> values are supported.
 * 
 */
public final class AdmStringArray extends AdmPrimitiveArray {
	public AdmStringArray(  ) {
		// The name is "String[]"; this has no Java primitive counterpart, so the boxed name is
		// used.
		super( AdmPrimitive.Type.String.toString(  ) + "[]", AdmPrimitive.Type.String );
	}
}
