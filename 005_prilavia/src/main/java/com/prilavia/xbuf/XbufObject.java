/*
 * Base class whose constructor passes the configuration from XbufConfig.getConfig() to RootObject.
 */
package com.prilavia.xbuf;

import com.prilavia.root.RootObject;

public abstract class XbufObject extends RootObject
{
	public XbufObject()
	{
		super(XbufConfig.getConfig());
	}
}
