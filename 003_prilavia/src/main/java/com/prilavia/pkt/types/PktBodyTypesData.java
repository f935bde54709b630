/*
 * Defines integer type codes for data-service packet bodies, extending the base PktBodyTypes
 * constants in a final class that cannot be subclassed further. The packet body classes in this
 * package pass one of these constants to their superclass constructor, so editing a value changes
 * the code that their bodies carry. Each constant here holds a distinct value.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

public final class PktBodyTypesData extends PktBodyTypes {
	
  public static final int ODS_MEMBER_CONNECT = 756;
  public static final int ODS_MEMBER_CONNECT_REPLY = 757;	
  public static final int ODS_OBJECT_REMOVE = 759;	
  public static final int ODS_COMMIT_ACK = 761;	
  public static final int ODS_PRIMARY_HELLO = 762;	
  public static final int ODS_BACKUP_HELLO = 763;
  /**
   * The start code is numbered above the end code; both values are distinct from every other
   * constant in this class.
   */
  public static final int ODS_BACKUP_INIT_START = 779;
  public static final int ODS_BACKUP_INIT_END = 778;
	
  // Data service tool support
  public static final int ODS_TOOL_STORE_OBJECT_PACKET = 764;
  public static final int ROG_PACKET_MANAGER_MESSAGE_PACKET = 765;
  public static final int ODS_PERF_TOOL_STORE_OBJECT_PACKET = 766;
	
  // Stress service/tool support
  public static final int ODS_STRESS_STREAM_OPEN_REQUEST = 767;
  public static final int ODS_STRESS_STREAM_CLOSE_REQUEST = 768;
		
  public static final int ODS_STRESS_OPERATION_REQUEST = 769;
  public static final int ODS_STRESS_ACK = 770;
	
  public static final int ODS_STRESS_ENGINE_STREAM_PACKET = 771;
  public static final int ODS_STRESS_ENGINE_REPLICATED_STATE_PACKET = 772;
	
  // Binding unit test
  public static final int ODS_BINDING_UNIT_TEST_OBJECT1_PACKET = 773;
  public static final int ODS_BINDING_UNIT_TEST_OBJECT2_PACKET = 774;
	
  public static final int ADM_ANNOTATED_CODE_UNIT_TEST_ROOT_OBJECT_PACKET = 775;

  public static final int ROG_RECOVERY_LOG_PROTOBUF_ENVELOPE = 777;
	
  /**
   * Store-commit codes run consecutively from 780 to 794, one per collection kind, each used by
   * the matching PktBodyRog...StoreCommit factory class.
   */
  public static final int ROG_QUEUE_STORE_COMMIT = 780;
  public static final int ROG_LIST_STORE_COMMIT = 781;
  public static final int ROG_INTMAP_STORE_COMMIT = 782;
  public static final int ROG_LONGMAP_STORE_COMMIT = 783;
  public static final int ROG_STRINGMAP_STORE_COMMIT = 784;
  public static final int ROG_XSTRINGMAP_STORE_COMMIT = 785;
  public static final int ROG_XBOOLEANMAP_STORE_COMMIT = 786;
  public static final int ROG_XBYTEMAP_STORE_COMMIT = 787;
  public static final int ROG_XCHARMAP_STORE_COMMIT = 788;
  public static final int ROG_XSHORTMAP_STORE_COMMIT = 789;
  public static final int ROG_XINTMAP_STORE_COMMIT = 790;
  public static final int ROG_XLONGMAP_STORE_COMMIT = 791;
  public static final int ROG_XFLOATMAP_STORE_COMMIT = 792;
  public static final int ROG_XDOUBLEMAP_STORE_COMMIT = 793;
  public static final int ROG_QUARKSTRINGMAP_STORE_COMMIT = 794;
}
