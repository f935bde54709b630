package com.prilavia.ods;

import com.prilavia.event.EventTypes;

/**
 * Application event types supported in the com.prilavia.ods package.
 */

public final class StoreEventTypes extends EventTypes {

    // Store binding
    /** Raised when store binding fails */
    public final static short BINDING_FAILED = 301;
    /**
     * Raised when store role changes (e.g. primary --> backup or
     * backup --> primary).
     */
    public final static short BINDING_ROLE_CHANGED = 302;
    /** Raised when all replication backups have completed */
    public final static short COMMIT_COMPLETION = 303;

    // Store member
    /** Raised as a backup is entering the backup handshake phase */
    public final static short MEMBER_HANDSHAKE_START_READY = 316;
    /** Raised when a primary has ended the handshake phase with a backup */
    public final static short MEMBER_HANDSHAKE_PRIMARY_HELLO = 320;
    /** 
     * Raised when sending a last-seen event address to a new primary as part 
     * of the backup handshake phase.
     */
    public final static short MEMBER_HANDSHAKE_BACKUP_HELLO = 317;
    /**
     * Raised as a backup is entering the synchronous initialization phase with the primary
     */
    public final static short MEMBER_INIT_READY = 314;
    /** Raised as member initialization of a member is completing */
    public final static short MEMBER_INIT_COMPLETE = 305;
    /** Raised when store member is found */
    public final static short MEMBER_FOUND = 312;
    /** Raised when store member connects */
    public final static short MEMBER_CONNECT = 315;
    /** Raised when a joining candidate accepts a plex EID */
    public final static short MEMBER_CONNECT_REPLY = 318;
    /** Raised when a store member becomes addressable */
    public final static short MEMBER_UP = 304;
    /** Raised when a store member is lost */
    public final static short MEMBER_LOST = 313;
    /** Raised when the state of a store member has changed */
    public final static short MEMBER_DOWN = 306;
    /** 
     * Raised as a primary is entering the synchronous handshake with a 
     * backup that is in the initialization phase
     */
    public final static short MEMBER_TABLE_OPEN_WAIT_COMPLETION = 319;

    // Object
    /** Raised when a remote object has been added to the store */
    public final static short OBJECT_ADDED = 307;
    /** Raised when an object in the store has been removed */
    public final static short OBJECT_REMOVED = 308;
    /** Raised when a remote object has been received locally */
    public final static short OBJECT_RECEIVED = 309;
    /** Raised when an object in the store has been updated */
    public final static short OBJECT_UPDATED = 310;

    // Persistence
    /** Raised when transaction log was found needing repair and it was repaired */
    public final static short TRANSACTION_LOG_REPAIRED = 311;

    
    //
    // Log Compaction
    //
    
    /**
     * Raised when log compaction is started
     */
    public final static short LOG_COMPACTION_STARTED = 321;
    
    /**
     * Raised when log compaction is completed
     */
    public final static short LOG_COMPACTION_COMPLETED = 322;
    
    /**
     * Raised when log compaction encounteres an error.
     */
    public final static short LOG_COMPACTION_ERROR = 323;
}
