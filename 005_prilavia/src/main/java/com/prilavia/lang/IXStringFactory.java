package com.prilavia.lang;

/**
 * Creates XStrings of one type.
 *
 * @param <T> the XString type created
 */
public interface IXStringFactory<T extends XString> {
    /**
     * Creates an empty XString.
     *
     * @param mutable whether the XString may be changed after its value is first set
     */
    public T create(boolean mutable);
}
