/*
 * Repeated enum field buffer that adds no behavior of its own to the int-adapting buffer. The
 * given adapter maps each value to the int that is stored and back again.
 */
package com.prilavia.xbuf;

import com.prilavia.lang.XIntAdapter;

public class XbufRepeatedEnumFieldBuffer<E> extends XbufRepeatedIntAdaptingFieldBuffer<E>
{
    XbufRepeatedEnumFieldBuffer(short id, boolean allowNullValues, XbufField.NullValueCheckPolicy nullValueCheckPolicy, int initialLength, boolean isNative, XIntAdapter<E> valueAdapter)
    {
        super(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative, valueAdapter);
    }

    /**
     * Forwards every argument unchanged to the package-private constructor.
     */
    public static <T> XbufRepeatedEnumFieldBuffer<T> createFieldBuffer(
            short id,
            boolean allowNullValues,
            XbufField.NullValueCheckPolicy nullValueCheckPolicy,
            int initialLength,
            boolean isNative,
            XIntAdapter<T> adapter)
    {
        return new XbufRepeatedEnumFieldBuffer<>(id, allowNullValues, nullValueCheckPolicy, initialLength, isNative, adapter);
    }
}
