package com.prilavia.adm;

/**
 * Entities shorts can be assigned to <code>short</code> values.
 * 
 */
public final class AdmShort extends AdmFixedLengthPrimitive {
	public AdmShort(  ) {
		// The fixed-length Short scalar type.
		super( AdmPrimitive.Type.Short );
	}
}
