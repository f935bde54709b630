package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * Packet body type codes used by the data layer. Each value identifies a body on the wire, so
 * codes must stay unique and must not be changed once in use. Values are not in order; INIT_END is
 * 778 while INIT_START is 779.
 */
public final class PktBodyTypesData
	extends PktBodyTypes {
	/**
	 * Member connect request containing the member's name and its role (primary vs. backup)
	 */
	public static final int	ODS_MEMBER_CONNECT			= 756;
	
	/**
	 * Member connect reply containing a member's name and its role (primary vs. backup)
	 */
	public static final int	ODS_MEMBER_CONNECT_REPLY	= 757;
	
	/**
	 * Command to remove managed objects.
	 */
	public static final int	ODS_OBJECT_REMOVE			= 759;
	
	/**
	 * Commit acknowledgement containing the transaction ID of the commit
	 */
	public static final int	ODS_COMMIT_ACK				= 761;
	
	/**
	 * Hello from the ODS primary containing its last committed transaction ID
	 */
	public static final int	ODS_PRIMARY_HELLO			= 762;
	
	/**
	 * Hello from the ODS backup containing its last committed transaction ID
	 */
	public static final int	ODS_BACKUP_HELLO			= 763;
	
	/**
	 * ODS Init Backup start event
	 */
	public static final int	ODS_BACKUP_INIT_START		= 779;
	
	/**
	 * ODS Init Backup end event containing a transaction ID.
	 */
	public static final int	ODS_BACKUP_INIT_END			= 778;
	
	/**
	 * Binding unit test object1 packet. 
	 */
	public static final int ODS_BINDING_UNIT_TEST_OBJECT1_PACKET = 773;
	
	/**
	 * Binding unit test object2 packet. 
	 */
	public static final int ODS_BINDING_UNIT_TEST_OBJECT2_PACKET = 774;

	/*
	 * Store specific commit packet types, one for each object store type.
	 */
	
	public static final int	ROG_QUEUE_STORE_COMMIT		= 780;
	/**
	 * Codes 780 to 793 are one contiguous block with one code per store type. Any new store type
	 * needs a code outside the values used here.
	 */
	public static final int	ROG_LIST_STORE_COMMIT		= 781;
	public static final int	ROG_INTMAP_STORE_COMMIT		= 782;
	public static final int	ROG_LONGMAP_STORE_COMMIT	= 783;
	public static final int	ROG_STRINGMAP_STORE_COMMIT	= 784;
	public static final int	ROG_XSTRINGMAP_STORE_COMMIT	= 785;
	public static final int	ROG_XBOOLEANMAP_STORE_COMMIT	= 786;
	public static final int	ROG_XBYTEMAP_STORE_COMMIT	= 787;
	public static final int	ROG_XCHARMAP_STORE_COMMIT	= 788;
	public static final int	ROG_XSHORTMAP_STORE_COMMIT	= 789;
	public static final int	ROG_XINTMAP_STORE_COMMIT	= 790;
	public static final int	ROG_XLONGMAP_STORE_COMMIT	= 791;
	public static final int	ROG_XFLOATMAP_STORE_COMMIT	= 792;
	public static final int	ROG_XDOUBLEMAP_STORE_COMMIT	= 793;
}
