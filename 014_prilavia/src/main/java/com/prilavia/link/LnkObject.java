/*
 * Supplies the link layer's default config when a link object is given null.
 */
package com.prilavia.link;

import com.prilavia.root.RootConfig;
import com.prilavia.root.RootObject;

public abstract class LnkObject extends RootObject
{
	public LnkObject(RootConfig.ObjectConfig config)
	{
		super(config == null ? LnkConfig.getConfig() : config);
	}
}
