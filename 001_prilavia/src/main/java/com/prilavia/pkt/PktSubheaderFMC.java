package com.prilavia.pkt;

import java.nio.ByteBuffer;
import java.util.Properties;

/**
 * FMC subheaders carry a topic.
 * <p>
 *
 * FMC subheaders have the following format -
 * <p>
 * <pre>
 *    0        1        2        3        4        5
 *    |--------|--------|--------|--------|--------|
 *    | TYPE   | VER    | TOPICLEN|TOPIC   ...
 *    |--------|--------|--------|--------|
 *
 *  TYPE   - is the subheader type            (1 byte)
 *  VER    - is the subheader version         (1 byte)
 *  TOPICLEN - is the length of the topic field (2 bytes)
 *  TOPIC  - is the variable length topic (variable size)
 * </pre>
 *
 */
public final class PktSubheaderFMC extends PktSubheaderVariable {
    // version 1
    private static final byte V1 = 1;

    // the current version (used to tag new messages)
    private static final byte VERSION = V1;

    // fields
    private int VERSION_POS;
    /**
     * These are instance fields and are filled in by updateFieldOffsets; they stay 0 until
     * initialize or setTopic runs.
     */
    private int TOPICLEN_POS;
    private int TOPIC_POS;

    // topic length and topic
    private short topicLen;
    private byte[] topic;

    private PktSubheaderFMC(Properties p) {
        // Type 2 is the FMC subheader type given in the PktSubheader docs; the props argument is
        // not used.
        super(2, false);
    }

    /**
     * Static constructor for this instance
     *
     * @param props - ignored
     *
     * @return the new PktSubheader instance
     */
    public static PktBody create(Properties props) {
        return new PktSubheaderFMC(props);
    }

    /**
     * Static constructor for this instance
     *
     * @return the new PktSubheader instance
     */
    public static PktBody create() {
        return create(null);
    }

    /**
     * Update ALL field offsets to avoid repetitive calculations.
     */
    private final void updateFieldOffsets() {
        VERSION_POS = PREAMBLE_LENGTH;
        // The version byte follows the 1-byte preamble, then the 2-byte length, so the topic
        // starts at offset 4.
        TOPICLEN_POS = VERSION_POS + 1;
        TOPIC_POS = TOPICLEN_POS + 2;
    }

    /**
     * A short longer than 32767 reads back negative, so such lengths are rejected here.
     */
    private static final short checkTopicLength(short len) {
        if (len < 0) {
            throw new IllegalStateException("invalid topic length=" + len);
        }
        return len;
    }

    private final void initTopicFromBuffer(boolean offsetOnly) {
        // Only a cached topic skips the read; with offsetOnly true, only topicLen is loaded, which
        // is enough for the length.
        if (topic == null) {
            // fetch topic length
            topicLen = checkTopicLength(buffer.getShort(TOPICLEN_POS));
            if (!offsetOnly) {
                if (topicLen == 0) {
                    topic = null;
                }

                // hold a copy
                topic = new byte[topicLen];
                buffer.getTo(TOPIC_POS, topic, 0, topicLen);
            }
        }
    }

    @Override
    public final void initialize() {
        updateFieldOffsets();
    }

    @Override
    public final int doGetSerializedLength() {
        // type and version bytes, then the topic length and topic
        return 2 + (2 + topicLen);
    }

    @Override
    public final int getSerializedLength(ByteBuffer buffer, int pos) {
        // This reads at the given pos plus the field offset.
        return 2 + (2 + checkTopicLength(buffer.getShort(pos + TOPICLEN_POS)));
    }

    @Override
    public final void postDeserialize(int length) {
        // After deserialization only the length is loaded; the topic bytes are copied when
        // getTopic is first called.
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

    /**
     * @return the latest version of the subheader.
     */
    public static final short getLatestSubheaderVersion() {
        return VERSION;
    }

    /**
     * Set the subheader version
     *
     * @param version
     */
    private final void setSubheaderVersion(short version) {
        buffer.put(VERSION_POS, (byte) version);
    }

    /**
     * @return the version of the subheader
     */
    public final short getSubheaderVersion() {
        return (short) (0xff & buffer.get(VERSION_POS));
    }

    /**
     * sets the topic
     *
     * @param topic
     */
    public final void setTopic(String topic) {
        if (topic == null) {
            this.topic = null;
            topicLen = 0;
        } else {
            try {
                this.topic = topic.getBytes("UTF-8");
                // The length is cast to short, so topics of 32768 or more UTF-8 bytes wrap around.
                topicLen = (short) this.topic.length;
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }

        // Offsets are recomputed before writing, so this also works if initialize has not run.
        updateFieldOffsets();
        buffer.putShort(TOPICLEN_POS, topicLen);

        if (this.topic != null) {
            buffer.putFrom(TOPIC_POS, this.topic, 0, topicLen);
        }
    }

    /**
     * @return gets the topic.
     */
    public final String getTopic() {
        if (topic == null) {
            initTopicFromBuffer(false);
        }

        if (topic == null) {
            return null;
        } else {
            try {
                return new String(topic, "UTF-8");
            } catch (Exception ex) {
                throw new RuntimeException(ex);
            }
        }
    }

    @Override
    public final void initializeBuffer() {
        // Only newly built subheaders are stamped with the latest version; deserialized ones keep
        // the version they were received with.
        if (!inDeserialize) {
            setSubheaderVersion(getLatestSubheaderVersion());
        }
    }

    @Override
    public final String toString() {
        return "FMC{" + getSubheaderVersion() + " " + getTopic() + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        PktSubheaderFMC sub = (PktSubheaderFMC) obj;

        if (sub == null
            || (sub.getTopic() == null && getTopic() != null)
            || (sub.getTopic() == null && getTopic() == null)) {
            return false;
        } else if (sub.getTopic() == null && getTopic() == null) {
            return true;
        } else {
            return getTopic().compareTo(sub.getTopic()) == 0;
        }
    }

    @Override
    public final int hashCode() {
        return getTopic().hashCode();
    }
}
