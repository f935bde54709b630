/*
 * Declares four long memory figures, init, used, committed and max, each with set, get, clear and
 * has. SrvMonSysMemoryStats uses one instance as heapUsage and another as nonHeapUsage.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(compatLevel="3.4.0", admVersion="nvx-adm v3.5 (build 41)", date="12/30/16 1:56 PM", buildInfo="nvx-talon 3.5.0 (raven)")
public interface ISrvMonSysMemoryUsage extends IRogValidatable {
	void setInit(long value);
	long getInit();
	void clearInit();
	boolean hasInit();
	void setUsed(long value);
	long getUsed();
	void clearUsed();
	boolean hasUsed();
	void setCommitted(long value);
	long getCommitted();
	void clearCommitted();
	boolean hasCommitted();
	void setMax(long value);
	long getMax();
	void clearMax();
	boolean hasMax();
}
