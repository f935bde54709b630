package com.prilavia.adm.test.unit.deprecation.json;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogQueue;

/**
 Standard ROG node interface for IChildQueue (Queue)
 */

@Deprecated
@AdmGenerated(
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "3/6/24 10:39 PM",
        buildInfo = "${build.version.string}"
)
public interface IChildQueue extends IRogQueue<Child1> {
}
