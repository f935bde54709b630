/*
 * Fixed-length primitive model type bound to the Double primitive kind.
 */
package com.prilavia.adm;

public final class AdmDouble extends AdmFixedLengthPrimitive {
    public AdmDouble() { super(AdmPrimitive.Type.Double); }
}
