/*
 * Holds the replication result for one store member as a pooled, reusable item that also sits in a
 * list through its parent element class. A separate flag records whether any result was written,
 * because a null status means success and cannot on its own tell success from not reported yet.
 * init clears both fields for reuse and dispose hands the item back to its pool.
 */
package com.prilavia.ods.impl;

import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.IStoreMemberReplicationStatus;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;

/**
 * Implementation of a member replication status.
 */
public final class StoreMemberReplicationStatus extends UtlListElement implements UtlPool.Item<StoreMemberReplicationStatus>, IStoreMemberReplicationStatus
    {
    /**
     * Constructor.
     */
    public StoreMemberReplicationStatus(IStoreMember member) {
        this.member = member;
    }

    /**
     * @return the status of replication to member, values are:
     *          null        - Successfully replicated
     *          exception   - Indicates error replicating
     */
    public final Exception getStatus() {
        return this.status;
    }
    
    /**
     * Writes status before the flag; with both fields volatile, a reader that sees statusSet true
     * will also see the status written here.
     */
    final void setStatus(Exception status) { 
        this.status = status;    
        this.statusSet = true;
    }
    final boolean isStatusSet() {
        return this.statusSet;        
    }
    
    /**
     * Does nothing when no pool was set, so an item built directly with the constructor is simply
     * dropped.
     */
    final void dispose() {
        if (this.pool != null) {
            this.pool.put(this);
        }
    }


    /*
     * Pool Item impl
     */
    public final StoreMemberReplicationStatus init() {
        // Resets the item to not reported; the member is final and is kept across reuse.
        this.status = null;
        this.statusSet = false;
        return this;
    }
    
    public final StoreMemberReplicationStatus setPool(UtlPool<StoreMemberReplicationStatus> pool) {
        this.pool = pool;
        return this;
    }
    
    public final UtlPool<StoreMemberReplicationStatus> getPool() {
        return this.pool;
    }


    /**
     * @return the member for which replication status is reported
     */
    public final IStoreMember getMember() {
        return this.member;
    } 
    
    private final IStoreMember          	                member;
    private volatile Exception              				status;
    private volatile boolean												statusSet;
    private UtlPool<StoreMemberReplicationStatus>       	pool;
}
