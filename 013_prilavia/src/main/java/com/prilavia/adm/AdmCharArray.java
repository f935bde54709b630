/*
 * Primitive array type named from Char's string form plus "[]", holding Char components.
 */
package com.prilavia.adm;

public final class AdmCharArray extends AdmPrimitiveArray {
    public AdmCharArray() {
        super(AdmPrimitive.Type.Char.toString() + "[]",
              AdmPrimitive.Type.Char);
    }
}
