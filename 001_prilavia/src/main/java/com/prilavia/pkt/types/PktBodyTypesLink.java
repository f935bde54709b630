package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * IPktBodyType declarations for packet body types related to link layer.
 */
public final class PktBodyTypesLink extends PktBodyTypes {

    /**
     * Link-layer body type codes; they must stay distinct from the other body types.
     */
    public static final short DISCOVERY_ESA_SOLICITATION = 0x164;
    public static final short DISCOVERY_ESA              = 0x165;
    public static final short STO_PACKET_MANAGER_PACKET  = 0x166;

}
