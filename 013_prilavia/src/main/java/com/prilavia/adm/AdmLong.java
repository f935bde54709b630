/*
 * Fixed-length ADM primitive whose type is AdmPrimitive.Type.Long.
 */
package com.prilavia.adm;

public final class AdmLong extends AdmFixedLengthPrimitive {
    public AdmLong() { super(AdmPrimitive.Type.Long); }
}
