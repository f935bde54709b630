package com.prilavia.adm;

/**
 * Entities assigned to <code>UUID</code> values.
 *
 */
public final class AdmUUID extends AdmFixedLengthPrimitive
{
	public AdmUUID() {
	    // The fixed-length UUID scalar type.
	    super( AdmPrimitive.Type.UUID );
	}
}
