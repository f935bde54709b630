/*
 * Array attribute type of Integer elements, named with an appended "[]".
 */
package com.prilavia.adm;

public final class AdmIntegerArray extends AdmPrimitiveArray {
    public AdmIntegerArray() {
        super(AdmPrimitive.Type.Integer.toString() + "[]", AdmPrimitive.Type.Integer);
    }
}
