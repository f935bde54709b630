/*
 * Computes how many bytes one field takes when written as a key followed by its value, where the
 * key is the field id shifted left three bits with a wire type in the low bits: 0 for varints, 1
 * for 8-byte doubles, 5 for 4-byte floats and 2 for length-prefixed data.
 */
package com.prilavia.xbuf2;

import com.prilavia.quark.QuarkBuffer;

/**
 * Xbuf utility methods
 */
public final class XbufUtil
{
    /**
     * The value is always a varint 0 or 1, so it adds one byte; field id 3 gives key 24, one byte,
     * total 2.
     */
    public static final int primitiveFieldSerializedLength(int fieldId, boolean fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 0) +
               QuarkBuffer.varint32SerializedLength(fieldVal ? 1 : 0);
    }
    
    public static final int primitiveFieldSerializedLength(int fieldId, byte fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 0) +
               QuarkBuffer.varint32SerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(int fieldId, short fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 0) +
               QuarkBuffer.varint32SerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(int fieldId, int fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 0) +
               QuarkBuffer.varint32SerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(int fieldId, long fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 0) +
               QuarkBuffer.varint64SerializedLength(fieldVal);
    }

    /**
     * The float's value is ignored, since it always takes 4 bytes.
     */
    public static final int primitiveFieldSerializedLength(int fieldId, float fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 5) +
               4;
    }

    public static final int primitiveFieldSerializedLength(int fieldId, double fieldVal) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 1) +
               8;
    }

    /**
     * Field id 20 with length 200 gives key 162 (two bytes), prefix 200 (two bytes), plus 200 data
     * bytes: 204.
     */
    public static final int varlenFieldSerializedLength(int fieldId, int fieldLen) {
        return QuarkBuffer.varint32SerializedLength((fieldId << 3) | 2) +
               QuarkBuffer.varint32SerializedLength(fieldLen) +
               fieldLen;
    }
}
