package com.prilavia.adm;

/**
 * Entities arrays assigned to <code>UUID</code> values.
 *
 */
public final class AdmUUIDArray extends AdmPrimitiveArray
{
	public AdmUUIDArray() {
	    // The name becomes "UUID[]", the enum name plus "[]".
	    super( AdmPrimitive.Type.UUID.toString() + "[]", AdmPrimitive.Type.UUID );
	}
}
