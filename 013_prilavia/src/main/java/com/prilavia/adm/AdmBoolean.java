/*
 * Fixed-length primitive model type bound to the Boolean primitive kind.
 */
package com.prilavia.adm;

public final class AdmBoolean extends AdmFixedLengthPrimitive {
    public AdmBoolean() { super(AdmPrimitive.Type.Boolean); }
}
