/*
 * Fixed-length primitive model type bound to the Byte primitive kind.
 */
package com.prilavia.adm;

public final class AdmByte extends AdmFixedLengthPrimitive {
    public AdmByte() { super(AdmPrimitive.Type.Byte); }
}
