/*
 * Array attribute type of Float elements, named with an appended "[]".
 */
package com.prilavia.adm;

public final class AdmFloatArray extends AdmPrimitiveArray {
    public AdmFloatArray() {
        super(AdmPrimitive.Type.Float.toString() + "[]", AdmPrimitive.Type.Float);
    }
}
