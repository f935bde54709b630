package com.prilavia.event;

/**
 * Defines event types.
 * Users need to extend EventType with custom event type specifications.
 * 
 */
public class EventTypes {

	/** Null event type for illegal cases */
	public static final short NULL = 0;
	
	//
	// General
	//
	
	/** Core range start */ 
	public static final short CORE_BEGIN = 1;  
	
	/** Wakeup event type */
	public static final short WAKEUP = 1;
	
	/** Core range max count*/ 
	public static final short CORE_MAX_COUNT = 100;  
	
	/** Core range end */ 
	public static final short CORE_END = 100;

    //
	// SMA
	//
	
   /** SMA event type base */
   public static final short SMA_BEGIN = 101;

   /** Max event types */
   public static final short SMA_MAX_COUNT = 200;
   
    //
	// Data
	//

    /** DATA event type base */
    public static final short DATA_BEGIN = 301;

    /** Max data event types */
    public static final short DATA_MAX_COUNT = 200;
   
    //
	// Activity Execution Protocol (AEP)
	//
	
    /** Activity event base */
    public static final short AEP_BEGIN = 501;

    /** Max Activity event types */
    public static final short AEP_MAX_COUNT = 200;

    //
	// AppServer
	//
	
    /** Application Server event base */
    public static final short SERVER_BEGIN = 701;

    /** Max Application Server types */
    public static final short SERVER_MAX_COUNT = 200;

}
