/*
 * Fixed-length primitive model type bound to the Date primitive kind.
 */
package com.prilavia.adm;

public final class AdmDate extends AdmFixedLengthPrimitive {
    public AdmDate() { super(AdmPrimitive.Type.Date); }
}
