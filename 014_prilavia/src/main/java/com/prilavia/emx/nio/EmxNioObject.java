/*
 * Base for NIO objects; its constructor applies the nv.emx.nio.trace level to the inherited
 * tracer.
 */
package com.prilavia.emx.nio;

import com.prilavia.config.Config;
import com.prilavia.emx.EmxObject;

abstract class EmxNioObject extends EmxObject
{
	// ctor
	EmxNioObject() { Config.setTraceLevel(tracer, "nv.emx.nio.trace"); }
}
