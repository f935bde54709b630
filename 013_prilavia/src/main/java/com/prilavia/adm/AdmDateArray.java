/*
 * Primitive array type named from Date's string form plus "[]", holding Date components.
 */
package com.prilavia.adm;

public final class AdmDateArray extends AdmPrimitiveArray {
    public AdmDateArray() {
        super(AdmPrimitive.Type.Date.toString() + "[]",
            AdmPrimitive.Type.Date);
    }
}
