package com.prilavia.rog;

import com.prilavia.lang.XString;

/**
 * A collection element that carries its own string map key, which may be held either as text or as
 * an encoded quark.
 */
public interface IRogQuarkStringMapElement extends IRogCollectionNodeElement {

	/**
	 * Sets the quark string key
	 * @param key
	 */
	public void setQuarkStringMapKey(final XString key);

	/**
	 * Sets the quark string key
	 * @param key
	 */
	public void setQuarkStringMapKey(final CharSequence key);
	
	/**
	 * Sets the quark string key and encodes it into a quark
	 * @param key
	 */
	public void setQuarkStringMapKey(final String key);

	/**
	 * @return the XString representation for the quark string key if 
	 * previously set.   If the quark string key field was set as a
	 * quark, then this will perform a side lookup.
	 */
	public XString getQuarkStringMapKey();

	/**
	 * Clears this element's quark string key field
	 */
	public void clearQuarkStringMapKey();
}
