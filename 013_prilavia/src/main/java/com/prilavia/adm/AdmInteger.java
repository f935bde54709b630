/*
 * Fixed length primitive attribute type for the Integer primitive type.
 */
package com.prilavia.adm;

public final class AdmInteger extends AdmFixedLengthPrimitive {
    public AdmInteger() { super(AdmPrimitive.Type.Integer); }
}
