/*
 * Fixed length primitive attribute type for the Float primitive type.
 */
package com.prilavia.adm;

public final class AdmFloat extends AdmFixedLengthPrimitive {
    public AdmFloat() { super(AdmPrimitive.Type.Float); }
}
