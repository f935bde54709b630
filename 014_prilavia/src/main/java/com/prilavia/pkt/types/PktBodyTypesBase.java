package com.prilavia.pkt.types;

import com.prilavia.pkt.PktBodyTypes;

/**
 * An {@link PktBodyTypes} implementation for the base body types.
 */
public final class PktBodyTypesBase extends PktBodyTypes
{
    /** Type for body instances of {@link PktBodyEmpty} classes. */
    public static final short EMPTY = 256;
    /** Type for body instances of {@link PktBodyData} classes. */
    public static final short DATA = 257;
    /** Type for body instances of {@link PktBodyText} classes. */
    public static final short TEXT = 258;
    /** Type for body instances of {@link PktBodyRequest} classes. */
    public static final short REQUEST = 259;
    /** Type for body instances of {@link PktBodyReply} classes. */
    public static final short REPLY = 260;
    /** Type for body instances of {@link PktBodyRecoveryLogCheckpointState} classes. */
    public static final short RECOVERY_LOG_CHECKPOINT_STATE = 261;
    /** Type for body instances of {@link PktBodyRecoveryLogEOFMarker} classes. */
    public static final short RECOVERY_LOG_EOF_MARKER = 262;
    /** Type for body instances of {@link PktBodyCompressedText} classes. */
    public static final short COMPRESSED_TEXT = 263;
}
