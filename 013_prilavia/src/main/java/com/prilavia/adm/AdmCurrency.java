/*
 * Fixed-length primitive model type bound to the Currency primitive kind.
 */
package com.prilavia.adm;

public final class AdmCurrency extends AdmFixedLengthPrimitive {
    public AdmCurrency() { super(AdmPrimitive.Type.Currency); }
}
