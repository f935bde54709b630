/*
 * Primitive array type named from Byte's string form plus "[]", holding Byte components.
 */
package com.prilavia.adm;

public final class AdmByteArray extends AdmPrimitiveArray {
    public AdmByteArray() {
        super(AdmPrimitive.Type.Byte.toString() + "[]",
              AdmPrimitive.Type.Byte);
    }
}
