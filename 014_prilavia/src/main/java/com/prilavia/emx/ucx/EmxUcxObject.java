/*
 * Sets each UCX object's tracer level from the nv.emx.ucx.trace setting.
 */
package com.prilavia.emx.ucx;

import com.prilavia.config.Config;
import com.prilavia.emx.EmxObject;

abstract class EmxUcxObject extends EmxObject {

   EmxUcxObject() {
      super();
      Config.setTraceLevel(this.tracer, "nv.emx.ucx.trace");
   }
}
