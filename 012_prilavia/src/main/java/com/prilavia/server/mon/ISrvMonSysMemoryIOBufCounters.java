/*
 * Declares ten long counters arranged as count and bytes pairs for direct buffer allocation, pool
 * allocation, GC disposal, pool disposal and pool leaks. Each counter has a setter, getter, clear
 * and has method, and no method links a count to its bytes value.
 */
package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

@AdmGenerated(date = "3/6/24 11:24 PM", admVersion = "Unknown Version", buildInfo = "nvx-talon 3.16 (raven)", compatLevel = "4.1.0")
public interface ISrvMonSysMemoryIOBufCounters extends IRogValidatable
{
    /**
     * Plain and pool allocations are separate pairs and no combined figure is declared, so a total
     * is a sum, e.g. counts 5 and 2 give 7 allocations.
     */
    void setDirectBufferAllocCount(long directBufferAllocCount);
    long getDirectBufferAllocCount();
    void clearDirectBufferAllocCount();
    boolean hasDirectBufferAllocCount();
    
    void setDirectBufferAllocBytes(long directBufferAllocBytes);
    long getDirectBufferAllocBytes();
    void clearDirectBufferAllocBytes();
    boolean hasDirectBufferAllocBytes();
    
    void setDirectBufferPoolAllocCount(long directBufferPoolAllocCount);
    long getDirectBufferPoolAllocCount();
    void clearDirectBufferPoolAllocCount();
    boolean hasDirectBufferPoolAllocCount();
    
    void setDirectBufferPoolAllocBytes(long directBufferPoolAllocBytes);
    long getDirectBufferPoolAllocBytes();
    void clearDirectBufferPoolAllocBytes();
    boolean hasDirectBufferPoolAllocBytes();
    
    /**
     * Disposal is likewise split into GC and pool pairs, with no combined total.
     */
    void setDirectBufferGCDisposeCount(long directBufferGCDisposeCount);
    long getDirectBufferGCDisposeCount();
    void clearDirectBufferGCDisposeCount();
    boolean hasDirectBufferGCDisposeCount();
    
    void setDirectBufferGCDisposeBytes(long directBufferGCDisposeBytes);
    long getDirectBufferGCDisposeBytes();
    void clearDirectBufferGCDisposeBytes();
    boolean hasDirectBufferGCDisposeBytes();
    
    void setDirectBufferPoolDisposeCount(long directBufferPoolDisposeCount);
    long getDirectBufferPoolDisposeCount();
    void clearDirectBufferPoolDisposeCount();
    boolean hasDirectBufferPoolDisposeCount();
    
    void setDirectBufferPoolDisposeBytes(long directBufferPoolDisposeBytes);
    long getDirectBufferPoolDisposeBytes();
    void clearDirectBufferPoolDisposeBytes();
    boolean hasDirectBufferPoolDisposeBytes();
    
    /**
     * The leak pair is declared for the pool only; there is no non-pool leak counter.
     */
    void setDirectBufferPoolLeakCount(long directBufferPoolLeakCount);
    long getDirectBufferPoolLeakCount();
    void clearDirectBufferPoolLeakCount();
    boolean hasDirectBufferPoolLeakCount();
    
    void setDirectBufferPoolLeakBytes(long directBufferPoolLeakBytes);
    long getDirectBufferPoolLeakBytes();
    void clearDirectBufferPoolLeakBytes();
    boolean hasDirectBufferPoolLeakBytes();
    
}
