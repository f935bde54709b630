/*
 * Base for NIO objects; each instance sets its tracer level from the nv.emx.nio.trace runtime
 * property.
 */
package com.prilavia.emx.nio;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EmxObject;

/** @private */
abstract class EmxNioObject extends EmxObject
{
    EmxNioObject()
    {
        tracer.setLevel(XRuntime.getProps(), "nv.emx.nio.trace");
    }

}
