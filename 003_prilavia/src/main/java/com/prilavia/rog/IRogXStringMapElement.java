package com.prilavia.rog;

import com.prilavia.lang.XString;

/**
 * An element of an XString keyed map node: the element holds its own key.
 */
public interface IRogXStringMapElement extends IRogCollectionNodeElement {

    public XString getXStringMapKey();

    /**
     * The overloads accept String, CharSequence or XString, so callers need not convert.
     */
    public void setXStringMapKey(String key);

    public void setXStringMapKey(CharSequence key);

    public void setXStringMapKey(XString key);
}
