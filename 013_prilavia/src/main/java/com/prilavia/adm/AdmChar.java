/*
 * Fixed-length primitive model type bound to the Char primitive kind.
 */
package com.prilavia.adm;

public final class AdmChar extends AdmFixedLengthPrimitive {
    public AdmChar() { super(AdmPrimitive.Type.Char); }
}
