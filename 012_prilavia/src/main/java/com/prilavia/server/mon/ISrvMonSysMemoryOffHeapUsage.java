/*
 * Declares three long off-heap usage figures, total, live and pooled, each with setter, getter,
 * clear and has.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysMemoryOffHeapUsage extends IRogValidatable
{
    /**
     * The interface does not tie usedTotal to the other two; whether it equals usedLive plus
     * usedPooled is not declared here.
     */
    void setUsedTotal(long usedTotal);
    long getUsedTotal();
    void clearUsedTotal();
    boolean hasUsedTotal();
    
    void setUsedLive(long usedLive);
    long getUsedLive();
    void clearUsedLive();
    boolean hasUsedLive();
    
    void setUsedPooled(long usedPooled);
    long getUsedPooled();
    void clearUsedPooled();
    boolean hasUsedPooled();
    
}
