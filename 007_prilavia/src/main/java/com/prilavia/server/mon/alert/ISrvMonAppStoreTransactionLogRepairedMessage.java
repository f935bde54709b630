package com.prilavia.server.mon.alert;

import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * Server monitoring alert event raised when the transaction log has been repaired.
 */
@AdmGenerated(compatLevel = "3.4.0", admVersion = "nvx-adm v3.5 (build 41)", date = "12/30/16 1:56 PM", buildInfo = "nvx-talon 3.5.0 (raven)")
public interface ISrvMonAppStoreTransactionLogRepairedMessage extends IRogNode, IRogMessage, IRogCopyableNode<ISrvMonAppStoreTransactionLogRepairedMessage> {
    
    /**
     * When the alert occurred.
     */
    public void setTimestamp(long newValue);
    
    /**
     * When the alert occurred.
     */
    public long getTimestamp();
    
    /**
     * Clear (set as nil) the 'timestamp' field.
     */
    public void clearTimestamp();
    
    /**
     * @return True if the following field is not nil: 'timestamp', False otherwise.
     */
    public boolean hasTimestamp();
    
    /**
     * Returns a deep copy of this object
     * @see com.prilavia.server.mon.alert.SrvMonAppStoreTransactionLogRepairedMessage
     */
    public SrvMonAppStoreTransactionLogRepairedMessage copy();
}
