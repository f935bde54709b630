/*
 * Primitive array type named from Boolean's string form plus "[]", holding Boolean components.
 */
package com.prilavia.adm;

public final class AdmBooleanArray extends AdmPrimitiveArray {
    public AdmBooleanArray() {
        super(AdmPrimitive.Type.Boolean.toString() + "[]",
              AdmPrimitive.Type.Boolean);
    }
}
