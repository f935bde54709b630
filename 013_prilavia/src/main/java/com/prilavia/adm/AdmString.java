package com.prilavia.adm;

/**
 * Entity strings can be assigned to the <code>java.lang.String</code> type, <code>null</code> values are supported.
 * 
 */
public final class AdmString extends AdmVariableLengthPrimitive {
	public AdmString(  ) {
		// The variable-length String scalar; null values are supported.
		super( AdmPrimitive.Type.String );
	}
}
