package com.prilavia.adm;

/**
 * Entitiy short arrays can be assigned to a <code>short[]</code>.
 * 
 */
public final class AdmShortArray extends AdmPrimitiveArray {
	public AdmShortArray(  ) {
		// The name becomes "Short[]", the enum name plus "[]".
		super( AdmPrimitive.Type.Short.toString(  ) + "[]", AdmPrimitive.Type.Short );
	}
}
