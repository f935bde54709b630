package com.prilavia.sma;

import com.prilavia.lang.XString;

/**
 * Reads the fields of a message by name or by path (the components of a dotted name), e.g. to
 * resolve a channel key from the message's fields.
 */
public interface MessageReflector {

    /**
     * @return true if the message must be synchronized before its fields are read.
     */
    public boolean needsSync();

    /**
     * @return true if the message type has a field of that name.
     */
    public boolean fieldExists(Object message, String name);

    /**
     * @return true if the field of that name can be read by reflection.
     */
    public boolean isFieldReflectable(Object message, String name);

    /**
     * @return the field's value as a string, or null if the field is not set.
     */
    public String getFieldValueAsString(Object message, String name);

    /**
     * @return the value at the path as a string, or null if it is not set.
     */
    public String getFieldValueAsString(Object message, String[] pathComponents);

    /**
     * @return the field's value as an XString, or null if the field is not set.
     */
    public XString getFieldValueAsRawString(Object message, String name);

    /**
     * @return the value at the path as an XString, or null if it is not set.
     */
    public XString getFieldValueAsRawString(Object message, String[] pathComponents);

    /**
     * Appends the field's value to the target.
     *
     * @return false if the field is not set (nothing is appended).
     */
    public boolean appendFieldValueTo(Object message, String name, XString target);

    /**
     * Appends the value at the path to the target.
     *
     * @return false if the value is not set (nothing is appended).
     */
    public boolean appendFieldValueTo(Object message, String[] pathComponents, XString target);
}
