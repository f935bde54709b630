package com.prilavia.quark;

/**
 * Told when a child (embedded) object written into a parent's serializer is complete.
 */
public interface IQuarkChildSerializationCompletionCallback {
    /**
     * @param len the serialized length of the child
     */
    public void childSerializeComplete(int len);
}
