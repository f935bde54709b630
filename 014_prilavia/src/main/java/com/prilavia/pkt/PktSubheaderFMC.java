/*
 * Reads and writes a variable-length subheader. After the type byte come a one-byte version, a
 * two-byte topic length and the topic's UTF-8 bytes, all kept in the inherited buffer. setTopic
 * writes the length and bytes straight into the buffer and caches them. getTopic decodes from the
 * buffer only when nothing is cached. After deserialization only the length is read eagerly, which
 * is enough for doGetSerializedLength to be right before the topic is ever decoded. Reset clears
 * both cached fields, so a pooled instance rereads or rewrites them on its next use.
 */
package com.prilavia.pkt;

import com.prilavia.io.IOBuffer;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * The PktSubheaderFMC class is a variable length subheader that carries
 * a version and a topic.
 * 
 */
public final class PktSubheaderFMC extends PktSubheaderVariable {
    private final static byte V1 = PktSubheader.V1;
    private final static byte VERSION = PktSubheader.VERSION;

    /**
     * Byte offsets within the subheader: the version sits at 1 just after the one-byte preamble,
     * the length at 2 to 3, and the topic starts at 4.
     */
    private static int VERSION_POS = PktSubheader.PREAMBLE_LENGTH; /* byte */
    private static int TOPICLEN_POS = VERSION_POS + 1; /* short */
    private static int TOPIC_POS = TOPICLEN_POS + 2; /* variable */

    /**
     * Cached copies of the buffer's length and topic bytes; topic stays null until it is set or
     * decoded.
     */
    private short topicLen;
    private byte[] topic;

    /**
     * Creates a FMC subheader.
     * 
     * @param props
     * 
     * @return The created subheader.
     */
    public final static PktBody create(Properties props) {
        return new PktSubheaderFMC(props);
    }
    public final static PktBody create() {
        return create(null);
    }

    private PktSubheaderFMC(Properties props) {
        super(2);
    }

    private final void updateFieldOffsets() {
    }

    /**
     * Fills the caches from the buffer only when no topic is cached. With onlyOffset true just the
     * length is read, which is all the length calculation needs.
     */
    private final void initTopicFromBuffer(boolean onlyOffset) {
        if (topic == null) {
            topicLen = buffer.getShort(TOPICLEN_POS);
            if (!onlyOffset) {
                if (topicLen == 0) {
                    topic = null;
                }
                topic = new byte[topicLen];
                buffer.getTo(TOPIC_POS, topic, 0, topicLen);
            }
        }
    }
    
    public final static int calcSerializedLength(ByteBuffer buffer, int offset) {
        // The length is computed from the topic length field at the given offset. For example, a
        // topic length of 5 gives 1 + 1 + 2 + 5 = 9.
        return PREAMBLE_LENGTH + 
            (1 + 2 + buffer.getShort(offset + TOPICLEN_POS));
    }
    public final static int calcSerializedLength(IOBuffer buffer, int offset) {
        return PREAMBLE_LENGTH + 
            (1 + 2 + buffer.getShort(offset + TOPICLEN_POS));
    }
    public final static int calcSerializedLength(long addr, int offset) {
        return PREAMBLE_LENGTH + 
            (1 + 2 + IOBuffer.getShort(addr, offset + TOPICLEN_POS));
    }
    
    @Override
    public final void initialize() {
        updateFieldOffsets();
    }
    @Override
    public final int doGetSerializedLength() {
        return PREAMBLE_LENGTH + 
            (1 + 2 + topicLen);
    }
    @Override
    public final int getSerializedLength(ByteBuffer buffer, int offset) {
        return calcSerializedLength(buffer, offset);
    }
    @Override
    public final int getSerializedLength(IOBuffer buffer, int offset) {
        return calcSerializedLength(buffer, offset);
    }
    @Override
    public final int getSerializedLength(long addr, int offset) {
        return calcSerializedLength(addr, offset);
    }
    @Override
    public final void postDeserialize(int len) {
        initTopicFromBuffer(true);
    }

    @Override
    protected final boolean isResettable() {
        return true;
    }

    @Override
    protected final void doReset() {
        topicLen = 0;
        topic = null;

        super.doReset();
    }
    
    public final static short getLatestSubheaderVersion() {return VERSION;}
    private final void setSubheaderVersion(short version) {
        buffer.put(VERSION_POS, (byte) version); /* 1 byte in subheader */      
    }
    public final short getSubheaderVersion() {
        // Masks so the version reads as unsigned; a stored byte of -1 reads as 255.
        return (short)(0xff &buffer.get(VERSION_POS)); /* 1 byte in subheader */           
    }
    
    /**
     * Sets the topic for the packet.
     * 
     * @param topic The topic to assign to the packet.
     */
    public final void setTopic(String topic) {
        if (topic == null) {
            this.topic = null;
            topicLen = 0;
        } else {
            try {
                // The length counts encoded bytes, not characters: "é" gives a topicLen of 2.
                this.topic = topic.getBytes("UTF-8");
                topicLen = (short) this.topic.length;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        updateFieldOffsets();
        // A null topic still writes length 0, so length calculations made from the buffer see no
        // topic bytes.
        buffer.putShort(TOPICLEN_POS, topicLen);
        if (this.topic != null) {
            buffer.putFrom(TOPIC_POS, this.topic, 0, topicLen);
        }
    }

    /**
     * Returns the topic for the packet.
     * 
     * @return The topic set for the packet.
     */
    public final String getTopic() {
        if (topic == null) {
            initTopicFromBuffer(false);
        }
        if (topic == null) {
            return null;
        }
        try {
            return new String(topic, "UTF-8");
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Writes the current subheader version into the buffer unless deserializing.
     */
    @Override
    public final void initializeBuffer() {
        // During deserialization the version byte came from the input and is left as read.
        if (!inDeserialize) {
            this.setSubheaderVersion(VERSION);
        }
    }

    public final String toString() {
        return "FMC{" + getSubheaderVersion() + " " + getTopic() + "}";
    }

    /**
     * Compares topic strings only; the version byte plays no part.
     */
    public final boolean equals(Object obj) {
        PktSubheaderFMC obj1 = this;
        PktSubheaderFMC obj2 = (PktSubheaderFMC) obj;

        // Handle obj2 being null or obj2 having no topic
        if (obj2 == null 
                || (obj2.getTopic() == null && obj1.getTopic() != null)
                || (obj2.getTopic() == null && obj1.getTopic() == null)) {
            return false;
        } else {
            if (obj2.getTopic() == null && obj1.getTopic() == null) {
                return true;
            } else {
                return (obj1.getTopic().compareTo(obj2.getTopic()) == 0);
            }
        }
    }

    /**
     * Hashes the topic string, matching equals, which also looks only at topics.
     */
    public final int hashCode() {
        return getTopic().hashCode();
    }
}
