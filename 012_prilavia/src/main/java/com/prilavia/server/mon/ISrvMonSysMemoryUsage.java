package com.prilavia.server.mon;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogValidatable;

/**
 * Memory pool or heap usage (all values are in bytes)
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "3/6/24 11:24 PM", buildInfo = "nvx-talon 3.16 (raven)")
public interface ISrvMonSysMemoryUsage extends IRogValidatable
{
    /**
     * Setter for init
     */
    void setInit(long val);
    
    /**
     * Getter for init
     */
    long getInit();

    
    
    
    /**
     * Clears init
     */
    void clearInit();
    
    /**
     * Checks if the init has been set
     */
    boolean hasInit();

    /**
     * Setter for used
     */
    void setUsed(long val);
    
    /**
     * Getter for used
     */
    long getUsed();

    
    
    
    /**
     * Clears used
     */
    void clearUsed();
    
    /**
     * Checks if the used has been set
     */
    boolean hasUsed();

    /**
     * Setter for committed
     */
    void setCommitted(long val);
    
    /**
     * Getter for committed
     */
    long getCommitted();

    
    
    
    /**
     * Clears committed
     */
    void clearCommitted();
    
    /**
     * Checks if the committed has been set
     */
    boolean hasCommitted();

    /**
     * Setter for max
     */
    void setMax(long val);
    
    /**
     * Getter for max
     */
    long getMax();

    
    
    
    /**
     * Clears max
     */
    void clearMax();
    
    /**
     * Checks if the max has been set
     */
    boolean hasMax();

  }
