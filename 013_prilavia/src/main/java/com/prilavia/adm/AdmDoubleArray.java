/*
 * Primitive array type named from Double's string form plus "[]", holding Double components.
 */
package com.prilavia.adm;

public final class AdmDoubleArray extends AdmPrimitiveArray {
    public AdmDoubleArray() {
        super(AdmPrimitive.Type.Double.toString() + "[]",
            AdmPrimitive.Type.Double);
    }
}
