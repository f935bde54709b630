/*
 * Primitive array type named from Currency's string form plus "[]", holding Currency components.
 */
package com.prilavia.adm;

public final class AdmCurrencyArray extends AdmPrimitiveArray {
    public AdmCurrencyArray() {
        super(AdmPrimitive.Type.Currency.toString() + "[]",
              AdmPrimitive.Type.Currency);
    }
}
