/*
 * Holds the integer type identifiers for data packet bodies, as named constants in a PktBodyTypes
 * subclass.
 */
package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * {@link PktBodyTypes} defined for use as data packets.
 */
public final class PktBodyTypesData extends PktBodyTypes {

    /**
     * ODS reserved packet types - Data packet types
     */
    public final static int ODS_MEMBER_CONNECT = 756;
    public final static int ODS_MEMBER_CONNECT_REPLY = 757;
    public final static int ODS_OBJECT_REMOVE = 759;
    public final static int ODS_COMMIT_ACK = 761;
    public final static int ODS_PRIMARY_HELLO = 762;
    public final static int ODS_BACKUP_HELLO = 763;
    public final static int ODS_TOOL_STORE_OBJECT_PACKET = 764;
    public final static int ROG_PACKET_MANAGER_MESSAGE_PACKET = 765;
    public final static int ODS_PERF_TOOL_STORE_OBJECT_PACKET = 766;
    public final static int ODS_STRESS_STREAM_OPEN_REQUEST = 767;
    public final static int ODS_STRESS_STREAM_CLOSE_REQUEST = 768;
    public final static int ODS_STRESS_OPERATION_REQUEST = 769;
    public final static int ODS_STRESS_ACK = 770;
    public final static int ODS_STRESS_ENGINE_STREAM_PACKET = 771;
    public final static int ODS_STRESS_ENGINE_REPLICATED_STATE_PACKET = 772;
    public final static int ODS_BINDING_UNIT_TEST_OBJECT1_PACKET = 773;
    public final static int ODS_BINDING_UNIT_TEST_OBJECT2_PACKET = 774;
    public final static int ADM_ANNOTATED_CODE_UNIT_TEST_ROOT_OBJECT_PACKET = 775;
    /**
     * Values are not ordered by declaration: backup init start is 779 but its end is 778. No
     * constant here takes 758 or 760, so compare by name rather than relying on ranges or order.
     */
    public final static int ODS_BACKUP_INIT_START = 779;
    public final static int ODS_BACKUP_INIT_END = 778;
    public final static int ROG_RECOVERY_LOG_PROTOBUF_ENVELOPE = 777;
}
