/*
 * Primitive array of Long elements, named as the Long type's string plus "[]".
 */
package com.prilavia.adm;

public final class AdmLongArray extends AdmPrimitiveArray {
    public AdmLongArray() {
        super(AdmPrimitive.Type.Long.toString() + "[]", AdmPrimitive.Type.Long);
    }
}
