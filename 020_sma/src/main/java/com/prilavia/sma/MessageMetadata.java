/*
 * Reads and writes a compact binary message header holding the version, encoding type, view
 * factory id, view type (v2 only), sender, flow, sequence number, channel id and a length-prefixed
 * channel name, all at fixed byte offsets. The static accessors read any ByteBuffer at a given
 * offset, choosing field positions from the version byte found there. The instance accessors do
 * the same against the object's own PktBuffer, which is filled either by serializeV1/serializeV2
 * or by wrap/deserialize. The decoded channel name is cached in an XString: serialize fills the
 * cache, wrap and init clear it, and the raw getter fills it lazily. Instances are pooled and
 * reference counted: acquire increments the count, dispose decrements it and returns the object to
 * its pool at zero, and init resets the count to one.
 */
package com.prilavia.sma;

import com.prilavia.io.IOBuffer;
import com.prilavia.io.IOElasticBuffer;
import com.prilavia.lang.XString;
import com.prilavia.pkt.PktBuffer;
import com.prilavia.util.UtlBuffer;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlPool;
import com.prilavia.util.UtlReferenceTracker;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Wrapper around the message metadata wire format
 * 
 * <p>
 * 
 * <b>V1 Wire Format</b>
 * <ol>
 *    <li><b>1 byte : version</b> (1)<br/></li>
 *    <li><b>1 byte : encoding type</b><br/></li>
 *    <li><b>2 bytes: view factory id</b> (short -32,768 to 32,767)<br/></li>
 *    <li><b>4 bytes: sender</b> (int -2,147,483,648 to 2,147,483,647)<br/></li>
 *    <li><b>4 bytes: flow</b> (int -2,147,483,648 to 2,147,483,647)<br/></li>
 *    <li><b>8 bytes: sequence number</b> (long -9,223,372,036,854,775,808 to 9,223,372,036,854,775,807)<br/></li>
 *    <li><b>2 bytes: channel id</b> (can be -1, short -32,768 to 32,767)<br/></li> 
 *    <li><b>2 bytes: length of channel name</b> (-1 if there is no channel name, short -32,768 to 32,767)<br/></li> 
 *    <li><b>* bytes: channel name</b> (possibly absent, variable length, bytes)</li>
 * </ol>
 * The V2 wire format is the same except that its version is 2 and a 2 byte view type
 * follows the view factory id.
 * 
 * @see MessageView
 *
 */
public final class MessageMetadata extends UtlListElement implements UtlPool.Item<MessageMetadata> {
    
    // v1 wire format field positions
    private static final int VERSION_POS = 0;
    /**
     * Each v1 position is the previous position plus the previous field's width. Encoding type (1
     * byte) sits at 1, factory id (2 bytes) at 2, sender at 4, flow at 8 and the 8-byte sequence
     * number at 12. That puts the channel id at 20, the name length at 22 and the name at 24.
     */
    private static final int V1_MESSAGE_ENCODING_TYPE_POS = 1;
    private static final int V1_MESSAGE_VIEW_FACTORY_POS = 2;
    private static final int V1_MESSAGE_SENDER_POS = 4;
    private static final int V1_MESSAGE_FLOW_POS = 8;
    private static final int V1_MESSAGE_SNO_POS = 12;
    private static final int V1_MESSAGE_CHANNEL_ID_POS = 20;
    private static final int V1_MESSAGE_CHANNEL_NAME_LEN_POS = 22;
    private static final int V1_MESSAGE_CHANNEL_NAME_POS = 24;    
    // -- v2 wire format field positions
    private static final int V2_MESSAGE_ENCODING_TYPE_POS = 1;
    /**
     * v2 inserts the 2-byte view type at 4, so every later field sits 2 bytes further on than in
     * v1 (sender 6 instead of 4, name 26 instead of 24).
     */
    private static final int V2_MESSAGE_VIEW_FACTORY_POS = 2;
    private static final int V2_MESSAGE_VIEW_TYPE_POS = 4;
    private static final int V2_MESSAGE_SENDER_POS = 6;
    private static final int V2_MESSAGE_FLOW_POS = 10;
    private static final int V2_MESSAGE_SNO_POS = 14;
    private static final int V2_MESSAGE_CHANNEL_ID_POS = 22;
    private static final int V2_MESSAGE_CHANNEL_NAME_LEN_POS = 24;
    private static final int V2_MESSAGE_CHANNEL_NAME_POS = 26;    
    // end of wire format
    
    /** Fixed byte length of the v1 wire format version excluding the variable length channel name */
    public static final int FIXED_WIRE_LENGTH_V1 = V1_MESSAGE_CHANNEL_NAME_POS;
    /** Fixed byte length of the v2 wire format version excluding the variable length channel name */
    public static final int FIXED_WIRE_LENGTH_V2 = V2_MESSAGE_CHANNEL_NAME_POS;
    /** Fixed byte length of the wire format excluding the variable length channel name */
    public static final int FIXED_WIRE_LENGTH = FIXED_WIRE_LENGTH_V2;

    /** wire format version code for version 1 */
    public static final byte V1 = 1;
    /** wire format version code for version 2 */
    public static final byte V2 = 2;

    /** The latest wire format version */
    public static final byte VERSION = V2;

    /** Gets the latest wire format version */
    public static final short getLatestVersion() { return VERSION; }    
    /**
     * The version byte is masked to an unsigned value, so a stored 0xFF reads as 255 rather than
     * -1. Values outside 1..2 then fall into the default branches and are rejected there.
     */
    private static final short getVersion(final ByteBuffer buffer, final int offset) { return (short)(0xFF & buffer.get(offset + VERSION_POS)); }
    private static final short getVersion(final ByteBuffer buffer) { return getVersion(buffer, 0); }
    /**
     * Returns 24 for V1 and 26 for V2; every other version throws IllegalArgumentException, so
     * callers must check the version first.
     */
    private final static int getFixedSerializedLength(final short version) {
        switch(version) {
            case V1: return FIXED_WIRE_LENGTH_V1;
            case V2: return FIXED_WIRE_LENGTH_V2;
            default:
                throw new IllegalArgumentException("invalid version '" + version + "'");
        }
    }
    /**
     * Reads the name length from this object's own buffer at position 0. Math.max turns the -1 "no
     * name" marker into 0, so a V2 header without a name measures 26 bytes and one with a 5-byte
     * name measures 31.
     */
    private final int getSerializedLength(final short version) { return getFixedSerializedLength(version) + Math.max(buffer.getShort(version == V1 ? V1_MESSAGE_CHANNEL_NAME_LEN_POS : V2_MESSAGE_CHANNEL_NAME_LEN_POS), 0); }
    /**
     * Same computation on an arbitrary buffer at an offset. It does not check that the buffer
     * actually holds that many bytes; wrap performs that comparison separately.
     */
    public final static int getSerializedLength(final short version, final ByteBuffer buffer, final int offset) { return getFixedSerializedLength(version) + Math.max(buffer.getShort(offset + (version == V1 ? V1_MESSAGE_CHANNEL_NAME_LEN_POS : V2_MESSAGE_CHANNEL_NAME_LEN_POS)), 0); }
    public final static int getSerializedLength(final short version, final ByteBuffer buffer) { return getSerializedLength(version, buffer, 0); }    
    /**
     * Only meaningful after serialize or wrap has put a header into the instance buffer.
     */
    public final short getVersion() { return (short)(0xFF & buffer.get(VERSION_POS)); }
    /**
     * Every static field getter follows this pattern: read the version at offset, then read the
     * field at offset plus that version's position. An unknown version raises
     * IllegalArgumentException, not SmaException.
     */
    public final static byte getMessageEncodingType(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.get(offset + V1_MESSAGE_ENCODING_TYPE_POS);
            case V2: return buffer.get(offset + V2_MESSAGE_ENCODING_TYPE_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
        }
    }
    public final static byte getMessageEncodingType(final ByteBuffer buffer) { return getMessageEncodingType(buffer, 0); }
    /**
     * Every instance field getter follows the same version dispatch as the static one, but reads
     * this object's buffer from position 0.
     */
    public final byte getMessageEncodingType() {
        switch(getVersion()) {
            case V1: return buffer.get(V1_MESSAGE_ENCODING_TYPE_POS);
            case V2: return buffer.get(V2_MESSAGE_ENCODING_TYPE_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }
    }
    public final static short getMessageViewFactory(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.getShort(offset + V1_MESSAGE_VIEW_FACTORY_POS);
            case V2: return buffer.getShort(offset + V2_MESSAGE_VIEW_FACTORY_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");        
        }
    }
    public final static short getMessageViewFactory(final ByteBuffer buffer) { return getMessageViewFactory(buffer, 0); }
    public final short getMessageViewFactory() {
        switch(getVersion()) {
            case V1: return buffer.getShort(V1_MESSAGE_VIEW_FACTORY_POS);
            case V2: return buffer.getShort(V2_MESSAGE_VIEW_FACTORY_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }     
    }    
    /**
     * v1 has no view type field, so 0 is returned for V1 headers instead of reading any bytes.
     */
    public final static short getMessageViewType(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return 0;
            case V2: return buffer.getShort(offset + V2_MESSAGE_VIEW_TYPE_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");        
        }
    }
    public final static short getMessageViewType(final ByteBuffer buffer) { return getMessageViewType(buffer, 0); }
    /**
     * As in the static form, a V1 header yields 0 without reading the buffer.
     */
    public final short getMessageViewType() {
        switch(getVersion()) {
            case V1: return 0;
            case V2: return buffer.getShort(V2_MESSAGE_VIEW_TYPE_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }     
    }    
    public final static int getMessageSender(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.getInt(offset + V1_MESSAGE_SENDER_POS);
            case V2: return buffer.getInt(offset + V2_MESSAGE_SENDER_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
        }
    }
    public final static int getMessageSender(final ByteBuffer buffer) { return getMessageSender(buffer, 0); }
    public final int getMessageSender() {
        switch(getVersion()) {
            case V1: return buffer.getInt(V1_MESSAGE_SENDER_POS);
            case V2: return buffer.getInt(V2_MESSAGE_SENDER_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }        
    }
    public final static int getMessageFlow(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.getInt(offset + V1_MESSAGE_FLOW_POS);
            case V2: return buffer.getInt(offset + V2_MESSAGE_FLOW_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
        }    
    }
    public final static int getMessageFlow(final ByteBuffer buffer) { return getMessageFlow(buffer, 0); }
    public final int getMessageFlow() {
        switch(getVersion()) {
            case V1: return buffer.getInt(V1_MESSAGE_FLOW_POS);
            case V2: return buffer.getInt(V2_MESSAGE_FLOW_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }        
    }
    public final static long getMessageSno(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.getLong(offset + V1_MESSAGE_SNO_POS);
            case V2: return buffer.getLong(offset + V2_MESSAGE_SNO_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
        }    
    }
    public final static long getMessageSno(final ByteBuffer buffer) { return getMessageSno(buffer, 0); }
    public final long getMessageSno() {
        switch(getVersion()) {
            case V1: return buffer.getLong(V1_MESSAGE_SNO_POS);
            case V2: return buffer.getLong(V2_MESSAGE_SNO_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }        
    }
    public final static short getMessageChannelId(final ByteBuffer buffer, final int offset) { 
        switch(getVersion(buffer, offset)) {
            case V1: return buffer.getShort(offset + V1_MESSAGE_CHANNEL_ID_POS);
            case V2: return buffer.getShort(offset + V2_MESSAGE_CHANNEL_ID_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
        }    
    }
    public final static short getMessageChannelId(final ByteBuffer buffer) { return getMessageChannelId(buffer, 0); }
    public final short getMessageChannelId() {
        switch(getVersion()) {
            case V1: return buffer.getShort(V1_MESSAGE_CHANNEL_ID_POS);
            case V2: return buffer.getShort(V2_MESSAGE_CHANNEL_ID_POS);
            default:
                throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
        }        
    }
    /**
     * The positions chosen in the switch are relative and are added to offset when reading. A
     * negative length means no name and yields null. A length of 0 yields an empty string.
     * Otherwise the bytes are copied out and decoded as UTF-8, and any exception from decoding is
     * rethrown wrapped in RuntimeException.
     */
    public final static String getMessageChannelName(final ByteBuffer buffer, final int offset) { 
        final short len;
        final int channelNameLenPos;
        final int channelNamePos;
        switch(getVersion(buffer, offset)) {
            case V1:  {
                channelNameLenPos = V1_MESSAGE_CHANNEL_NAME_LEN_POS;
                channelNamePos = V1_MESSAGE_CHANNEL_NAME_POS;
                break;
            }
            case V2: {
                channelNameLenPos = V2_MESSAGE_CHANNEL_NAME_LEN_POS;
                channelNamePos = V2_MESSAGE_CHANNEL_NAME_POS;
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
            }
        }
        if ((len = buffer.getShort(offset + channelNameLenPos)) >= 0) {
            final byte[] name = new byte[len];
            UtlBuffer.copy(buffer, offset + channelNamePos, name, 0, len);
            try {
                return new String(name, "UTF-8");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }            
        } else {
            return null;
        }
    }
    public final static String getMessageChannelName(final ByteBuffer buffer) { return getMessageChannelName(buffer, 0); }
    /**
     * Unlike the String variant, these positions already include offset. The name bytes are handed
     * to the target without decoding. A negative length clears the target instead.
     */
    public final static void getMessageChannelNameToRaw(final ByteBuffer buffer, final int offset, final XString target) { 
        final short len;
        final int channelNameLenPos;
        final int channelNamePos;
        switch(getVersion(buffer, offset)) {
            case V1:  {
                channelNameLenPos = offset + V1_MESSAGE_CHANNEL_NAME_LEN_POS;
                channelNamePos = offset + V1_MESSAGE_CHANNEL_NAME_POS;
                break;
            }
            case V2: {
                channelNameLenPos = offset + V2_MESSAGE_CHANNEL_NAME_LEN_POS;
                channelNamePos = offset + V2_MESSAGE_CHANNEL_NAME_POS;
                break;
            }
            default: {
                throw new IllegalArgumentException("unknown metadata version '" + getVersion(buffer, offset) + "'");
            }
        }
    	if ((len = buffer.getShort(channelNameLenPos)) >= 0) {
            // Position and limit are narrowed to exactly the name's bytes before
            // target.setValue(buffer). They are restored in the finally block, so the caller's
            // buffer state is the same afterwards even if setValue throws.
            final int limit = buffer.limit();
            final int position = buffer.position();
            try {
            	buffer.position(channelNamePos);
            	buffer.limit(channelNamePos + len);
            	target.setValue(buffer);
            } finally {
                buffer.limit(limit);
            	buffer.position(position);
            }
        } else {
        	target.clear();
        }
    }
    public final static void getMessageChannelNameToRaw(final ByteBuffer buffer, final XString target) { getMessageChannelNameToRaw(buffer, 0, target); }
    /**
     * Per-instance cache of the channel name. It is filled by getMessageChannelNameAsRaw or by
     * serialize, reset by wrap and serializing without a name, and cleared by init.
     */
    private final XString channelName = XString.create(1, true, true);
    /**
     * Decodes only when the cache is not yet initialized. When the stored length is negative the
     * cache stays uninitialized, null is returned, and every later call reads the length from the
     * buffer again.
     */
    public final XString getMessageChannelNameAsRaw() { 
        if (!channelName.isInitialized()) {
            final short len;
            final int channelNameLenPos;
            final int channelNamePos;
            switch(getVersion()) {
                case V1:  {
                    channelNameLenPos = V1_MESSAGE_CHANNEL_NAME_LEN_POS;
                    channelNamePos = V1_MESSAGE_CHANNEL_NAME_POS;
                    break;
                }
                case V2: {
                    channelNameLenPos = V2_MESSAGE_CHANNEL_NAME_LEN_POS;
                    channelNamePos = V2_MESSAGE_CHANNEL_NAME_POS;
                    break;
                }
                default: {
                    throw new IllegalArgumentException("unknown metadata version '" + getVersion() + "'");
                }
            }
            if ((len = buffer.getShort(channelNameLenPos)) >= 0) {                      
                channelName.setValue(buffer, channelNamePos, len);
            }    
        }
        return channelName.isInitialized() ? channelName : null;
    }
    /**
     * Calls the raw getter first so the cache reflects the buffer, then returns the cached value
     * as a String.
     */
    public final String getMessageChannelName() {
        getMessageChannelNameAsRaw();
        return channelName.getValue();
    }
    /**
     * Holds the serialized header this instance reads from. serialize writes into it; wrap points
     * it at the first bytes of a caller's IOBuffer.
     */
    private final PktBuffer buffer;    
    
    /**
     * Package-private, so instances are created within this package. The buffer is sized for the
     * fixed v2 header of 26 bytes. The ownership count starts at 1, matching the value init
     * restores. A reference tracker is created only when tracking is enabled for this class;
     * otherwise the field stays null and every tracker call below checks for that.
     */
    MessageMetadata() {
        this.buffer = PktBuffer.create((IOElasticBuffer.Sizer)null, FIXED_WIRE_LENGTH, true);
        this.ownershipCount = new AtomicInteger(1);
        if (UtlReferenceTracker.enabled(getClass())) {
            refTracker = new UtlReferenceTracker(this);
            refTracker.onInit(1);
        } else {
            refTracker = null;
        }
    }
    
    public final PktBuffer getBuffer() { return buffer; }
    
    /**
     * Writes a v1 header into the PktBuffer starting at position 0. The length is reset first and
     * every field is then written at its absolute position. A null or null-valued name is stored
     * as length -1 with no name bytes. The name length is stored as a short. The return value is
     * 24 plus the name's serialized length, e.g. 29 for a 5-byte name. Exceptions from the name
     * copy are rethrown wrapped in RuntimeException.
     */
    public final static int serializeV1(
        final byte messageEncodingType,
        final short viewpointFactory, 
        final int sender,
        final int flow,
        final long sequenceNumber,
        final short channelId,
        final XString channelName,
        final PktBuffer buffer
    ) {
        buffer.setLength(0);
        // version is always 1 for v1 wire format
        buffer.put(VERSION_POS, V1);
        buffer.put(V1_MESSAGE_ENCODING_TYPE_POS, messageEncodingType);
        buffer.putShort(V1_MESSAGE_VIEW_FACTORY_POS, viewpointFactory);
        buffer.putInt(V1_MESSAGE_SENDER_POS, sender);
        buffer.putInt(V1_MESSAGE_FLOW_POS, flow);
        buffer.putLong(V1_MESSAGE_SNO_POS, sequenceNumber);
        buffer.putShort(V1_MESSAGE_CHANNEL_ID_POS, channelId);
        try {
            // serialize channel name length and channel name if set
            final short serializedChannelNameLen = channelName != null && !channelName.isNull() ? (short)channelName.getSerializedLength() : (short)-1;
            buffer.putShort(V1_MESSAGE_CHANNEL_NAME_LEN_POS, serializedChannelNameLen);
            if (channelName != null && !channelName.isNull()) channelName.copyInto(buffer, V1_MESSAGE_CHANNEL_NAME_POS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }                
        return FIXED_WIRE_LENGTH_V1 + (channelName != null && !channelName.isNull() ? channelName.getSerializedLength() : 0);
    }
    public final void serializeV1(
        final byte messageEncodingType,
        final short viewpointFactory, 
        final int sender,
        final int flow,
        final long sequenceNumber,
        final short channelId,
        final XString channelName
    ) {
        // After writing the header into this object's buffer, the cache is brought in line with
        // it, so it never holds the name of an earlier header.
        serializeV1(messageEncodingType, viewpointFactory, sender, flow, sequenceNumber, channelId, channelName, this.buffer);
        // The name is copied into the cache so that reading it back does not have to decode it
        // from the buffer. When no name is given, the cache is reset.
        if (channelName != null && !channelName.isNull()) channelName.copyInto(this.channelName);
        else this.channelName.reset();
    }
    
    /**
     * Writes a v2 header into a plain ByteBuffer at offset. Unlike the PktBuffer overloads, it
     * does not reset any length first. The caller must provide 26 bytes plus the name's serialized
     * length from offset onward. Returns the same total that getSerializedLength would compute for
     * the written bytes.
     */
    public final static int serializeV2(
        final byte messageEncodingType,
        final short viewpointFactory, 
        final short viewpointType, 
        final int sender,
        final int flow,
        final long sequenceNumber,
        final short channelId,
        final XString channelName,
        final ByteBuffer buffer,
        final int offset
    ) {
        // version is always 2 for v2 wire format
        buffer.put(offset + VERSION_POS, V2);
        buffer.put(offset + V2_MESSAGE_ENCODING_TYPE_POS, messageEncodingType);
        buffer.putShort(offset + V2_MESSAGE_VIEW_FACTORY_POS, viewpointFactory);
        buffer.putShort(offset + V2_MESSAGE_VIEW_TYPE_POS, viewpointType);
        buffer.putInt(offset + V2_MESSAGE_SENDER_POS, sender);
        buffer.putInt(offset + V2_MESSAGE_FLOW_POS, flow);
        buffer.putLong(offset + V2_MESSAGE_SNO_POS, sequenceNumber);
        buffer.putShort(offset + V2_MESSAGE_CHANNEL_ID_POS, channelId);
        try {
            // serialize channel name length and channel name if set
            final short serializedChannelNameLen = channelName != null && !channelName.isNull() ? (short)channelName.getSerializedLength() : (short)-1;
            buffer.putShort(offset + V2_MESSAGE_CHANNEL_NAME_LEN_POS, serializedChannelNameLen);
            if (channelName != null && !channelName.isNull()) channelName.copyInto(buffer, offset + V2_MESSAGE_CHANNEL_NAME_POS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }                
        return FIXED_WIRE_LENGTH_V2 + (channelName != null && !channelName.isNull() ? channelName.getSerializedLength() : 0);
    }
    
    /**
     * PktBuffer form of the v2 writer. It clears the buffer length first and writes from position
     * 0, returning 26 plus the name's serialized length.
     */
    public final static int serializeV2(
        final byte messageEncodingType,
        final short viewpointFactory, 
        final short viewpointType, 
        final int sender,
        final int flow,
        final long sequenceNumber,
        final short channelId,
        final XString channelName,
        final PktBuffer buffer
    ) {
        buffer.setLength(0);
        // version is always 2 for v2 wire format
        buffer.put(VERSION_POS, V2);
        buffer.put(V2_MESSAGE_ENCODING_TYPE_POS, messageEncodingType);
        buffer.putShort(V2_MESSAGE_VIEW_FACTORY_POS, viewpointFactory);
        buffer.putShort(V2_MESSAGE_VIEW_TYPE_POS, viewpointType);
        buffer.putInt(V2_MESSAGE_SENDER_POS, sender);
        buffer.putInt(V2_MESSAGE_FLOW_POS, flow);
        buffer.putLong(V2_MESSAGE_SNO_POS, sequenceNumber);
        buffer.putShort(V2_MESSAGE_CHANNEL_ID_POS, channelId);
        try {
            // serialize channel name length and channel name if set
            final short serializedChannelNameLen = channelName != null && !channelName.isNull() ? (short)channelName.getSerializedLength() : (short)-1;
            buffer.putShort(V2_MESSAGE_CHANNEL_NAME_LEN_POS, serializedChannelNameLen);
            if (channelName != null && !channelName.isNull()) channelName.copyInto(buffer, V2_MESSAGE_CHANNEL_NAME_POS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }                
        return FIXED_WIRE_LENGTH_V2 + (channelName != null && !channelName.isNull() ? channelName.getSerializedLength() : 0);
    }
    
    public final void serializeV2(
        final byte messageEncodingType,
        final short viewpointFactory, 
        final short viewpointType, 
        final int sender,
        final int flow,
        final long sequenceNumber,
        final short channelId,
        final XString channelName
    ) {
        // Same cache update as the v1 instance writer: the name is copied into the cache when
        // present, otherwise the cache is reset.
        serializeV2(messageEncodingType, viewpointFactory, viewpointType, sender, flow, sequenceNumber, channelId, channelName, this.buffer);
        if (channelName != null && !channelName.isNull()) channelName.copyInto(this.channelName);
        else this.channelName.reset();
    }
    
    /**
     * Checks run in this order: length at least 2, a supported version, at least the fixed header
     * length, then the full length including the name. For example, a 26-byte V2 input whose name
     * length says 5 needs 31 bytes and is rejected. Bytes after the computed length are ignored,
     * and that length is returned so callers can find what follows.
     */
    public final int wrap(final IOBuffer serializedMetadata) throws SmaException {
        final int serializedMetadataLength = serializedMetadata.getLength();
        final ByteBuffer serializedMetadataByteBuffer = serializedMetadata.getBufferUnsafe();
        // A length of 0 or 1 is rejected before anything is read past the version byte, and a
        // buffer shorter than the fixed header before the name length is read.
        if (serializedMetadataLength <= 1) throw new SmaException("supplied buffer too small to deserialize message metadata from");
        // Because the version is unsigned, this rejects 0 and every value from 3 to 255.
        final short version = getVersion(serializedMetadataByteBuffer);
        if (version < 1 || version > MessageMetadata.VERSION) {        
            throw new SmaException("Invalid message metadata wire format version [max supported=" + MessageMetadata.VERSION + " received=" + version);
        }
        // Must come before getSerializedLength, which reads the name length at position 22 (v1) or
        // 24 (v2) and would otherwise read past short input.
        if (serializedMetadataLength < getFixedSerializedLength(version)) throw new SmaException("supplied buffer too small to deserialize message metadata from");
        final int length;
        if (serializedMetadataLength >= (length = getSerializedLength(version, serializedMetadataByteBuffer))) {        
            // The cache is reset before the buffer is re-pointed, so a name cached for the
            // previous header is not returned for the new one.
            channelName.reset();
            buffer.wrapIOBuffer(serializedMetadata, 0, length);
        } else {
            throw new SmaException("supplied buffer too small to deserialize message metadata from");            
        }
        return length;
    }

    /**
     * Copies the source's remaining bytes, starting at its position, into a new IOBuffer of
     * exactly that size, then validates and wraps the copy. On failure the temporary buffer is
     * disposed before the exception is rethrown. On success it stays referenced by the internal
     * buffer.
     */
    public final int deserialize(final ByteBuffer serializedMetadata) throws SmaException {
        final IOBuffer iobuf = IOBuffer.create(serializedMetadata.remaining(), serializedMetadata.isDirect());
        UtlBuffer.copy(serializedMetadata, serializedMetadata.position(), iobuf.getBufferUnsafe(), 0, serializedMetadata.remaining());
        try {
            return wrap(iobuf);
        } catch (SmaException e) {
            iobuf.dispose();
            throw e;
        }
    }
    
    /**
     * Uses the version stored in this object's own buffer, so it throws IllegalArgumentException
     * if no valid header has been serialized or wrapped.
     */
    public final int getSerializedLength() {
        return getSerializedLength(getVersion());
    }
    
    private final UtlReferenceTracker refTracker;
    private AtomicInteger ownershipCount;
    /**
     * Increments first and then checks the result. A result of 1 or less means the count was 0 or
     * below, i.e. the instance had already gone back to its pool. This is only checked when a pool
     * is set.
     */
    public final MessageMetadata acquire() {
        final int val = ownershipCount.incrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onAcquire(val);
        if (val <= 1 && pool != null) throw new IllegalStateException("attempt to acquire an already disposed MessageMetaData");
        return this;
    }
    
    /**
     * Example: a fresh instance at 1 that is acquired once reaches 2; two disposes bring it to 0,
     * at which point it is returned to the pool. Going below 0 throws only when a pool is set;
     * without a pool the count simply keeps falling and nothing is recycled.
     */
    public final void dispose() {
        final int val = ownershipCount.decrementAndGet();
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onDispose(val);
        if (val < 0 && pool != null) throw new IllegalStateException("attempt to dispose an already disposed MessageMetaData");
        if (val == 0 && pool != null) pool.put(this);
    }

    @Override
    public final MessageMetadata init() {
        buffer.reset();
        channelName.clear();
        ownershipCount.set(1);
        if (UtlReferenceTracker.TYPE_TRACKING_ENABLED && refTracker != null) refTracker.onInit(1);
        return this;
    }

    @Override
    public final MessageMetadata setPool(UtlPool<MessageMetadata> pool) {
        this.pool = pool;
        return this;
    }
    /**
     * Null until setPool is called; while null, acquire and dispose never throw and never recycle
     * the instance.
     */
    private UtlPool<MessageMetadata> pool;
    public final UtlPool<MessageMetadata> getPool() { return pool; }
    
    @Override
    public final String toString() {
        // Fields are appended in wire order. The Throwable catch turns a malformed header into
        // readable output that keeps the fields read before the failure. For example, a stored
        // version of 3 prints "[3, INVALID (unknown metadata version '3')]", because the encoding
        // type getter throws right after the version is printed.
        String str = "";
        str += "[";
        try {
            str += (getVersion() + ",");
            str += (getMessageEncodingType() + ",");
            str += (getMessageViewFactory() + ",");
            str += (getMessageViewType() + ",");
            str += (getMessageSender() + ",");
            str += (getMessageFlow() + ",");
            str += (getMessageSno() + ",");
            str += (getMessageChannelId() + ",");
            str += (getMessageChannelName());
        } catch (Throwable thrown) {
            str += " INVALID (" + thrown.getMessage() + ")";
        }
        str += "]";
        return str;
    }
}
