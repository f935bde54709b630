package com.prilavia.sto;

/**
 * An <tt>EStoFieldVersionInvalidException</tt> is thrown when a serialized field uses an
 * unsupported field format version.
 */
public final class EStoFieldVersionInvalidException extends EStoFieldDeserializeException
{
    /**
     * Constructs a new <tt>EStoFieldVersionInvalidException</tt> instance.
     *
     * @param detail details about the version
     */
    public EStoFieldVersionInvalidException(String detail)
    {
        // Detail is bracketed and then gets the "deserialization error: " prefix.
        super("unsupported field format version [" + detail + "]");
    }
}
